package unnamed;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reports a long load to the ContentViewModel the import screens observe: progress text goes to
 * selectedTypeLive, a failure posts false to errorLive. Kind 0 is the M3U playlist import
 * (ImportM3uActivity), kind 1 the file download of SaveFilesTask.
 */
public final class ProgressListener {
    public final ContentViewModel viewModel;
    public final int kind;

    public ProgressListener(ContentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** A step message such as "Loading: 3/120" from the playlist parser. */
    public void onProgress(String message) {
        this.viewModel.selectedTypeLive.postValue(message);
    }

    /**
     * The downloaded text. For the M3U import (kind 0) the playlist is parsed, its streams are
     * stored per type ("live", "movie", "series") with their groups as that type's categories, and
     * true is posted to errorLive; an empty or missing body is a failure. Other kinds get their
     * result from the call that started them.
     */
    public void onResponse(String body) {
        if (this.kind != 0) {
            return;
        }
        if (body == null || body.length() == 0) {
            onError("");
            return;
        }
        ArrayList streams = PlaylistParser.parsePlaylist(body, this);
        this.viewModel.selectedTypeLive.postValue(this.viewModel.toastMaker.getString(R.string.saving_file));
        StreamDatabase database = ((ApiService) this.viewModel.contentRepository).streamDatabase;
        LinkedHashMap byType = new LinkedHashMap();
        LinkedHashMap categories = new LinkedHashMap();
        for (Object item : streams) {
            String type = ((StreamDataModel) item).getStreamType();
            String key = "live".equals(type) || "series".equals(type) ? type : "movie";
            String categoryId = ((StreamDataModel) item).getCategoryId();
            if (categoryId != null && !categories.containsKey(key + categoryId)) {
                CategoryModel category = new CategoryModel();
                category.setCategoryId(categoryId);
                category.setCategoryName(((StreamDataModel) item).getCategoryName());
                category.setCategoryType(key);
                categories.put(key + categoryId, category);
            }
            ArrayList list = (ArrayList) byType.get(key);
            if (list == null) {
                list = new ArrayList();
                byType.put(key, list);
            }
            list.add(item);
        }
        for (Object key : byType.keySet()) {
            database.addAllStreamData((ArrayList) byType.get(key), (String) key, false);
        }
        database.addCategories(new ArrayList(categories.values()), "xtream code m3u", false);
        this.viewModel.errorLive.postValue(true);
    }

    /** The load failed; the screens show their error state on false. */
    public void onError(String message) {
        this.viewModel.errorLive.postValue(false);
    }
}
