/*
 * Runs as a suspending step: create makes a fresh copy for each start, step runs listFiles on the
 * repository's IO dispatcher through withContext, and finish posts the list that comes back.
 * listFiles is the only part that does real work. It queries MediaStore, keeps the rows whose
 * parent folder matches folderId, and builds a FileModel for each one. It then sorts the list and
 * stores it in MovieCache before returning it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.aldator.ultraxcplayer.ndplayer.models.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the folder screen's load: on the IO dispatcher, the device's video files
 * ("type_video") or audio files (any other type) that lie directly in the folder with this id (the
 * id the folder list gives: the hash of the lower-cased folder path), each with its saved watch
 * position; sorted by the stored "videodetailsort" (1 name A-Z, 2 name Z-A, else MediaStore order),
 * then posted to videoLiveData and kept as the file player's playlist (MovieCache videoFiles/audioFiles).
 */
public final class LoadVideosFunction extends SingleStepCoroutine {
    public final AppViewModel model;
    public final String mediaType;
    public final String folderId;

    public LoadVideosFunction(AppViewModel model, String mediaType, String folderId, Continuation continuation) {
        super(continuation);
        this.model = model;
        this.mediaType = mediaType;
        this.folderId = folderId;
    }

    /**
     * Builds a new instance with the same model, media type and folder id, so each start of the
     * coroutine has its own state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadVideosFunction(this.model, this.mediaType, this.folderId, continuation);
    }

    @Override
    protected final Object step() {
        // The lambda ignores its scope and continuation and runs listFiles as plain blocking code
        // on the IO thread.
        kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super ArrayList<FileModel>>, Object> load =
                (scope, continuation) -> listFiles();
        // withContext may return the suspension marker instead of the list; passing this as the
        // continuation lets the coroutine resume with the list later.
        return BuildersKt.withContext(this.model.repository.dispatcherProvider.getIo(), load, this);
    }

    @Override
    protected final Object finish(Object result) {
        // postValue can be called from any thread, so the result reaches observers whichever
        // thread this step finishes on.
        this.model.videoLiveData.postValue(result);
        return Unit.INSTANCE;
    }

    private ArrayList<FileModel> listFiles() {
        AppRepo repository = this.model.repository;
        // The match ignores case, so "TYPE_VIDEO" also selects video; any other value, including
        // null, selects the audio collection.
        boolean video = "type_video".equalsIgnoreCase(this.mediaType);
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The loop reads these columns by position: 0 id, 1 display name, 2 size, 3 path, 4
        // duration.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATA, "duration"};
        ArrayList<FileModel> files = new ArrayList<>();
        // No selection is passed, so every row of the collection is read and filtered here.
        Cursor cursor = repository.storage.contentResolver.query(uri, columns, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(3);
                    File file = path != null ? new File(path) : null;
                    File parent = file != null ? file.getParentFile() : null;
                    // Example: "/storage/emulated/0/Movies/a.mp4" has parent
                    // "/storage/emulated/0/Movies". That path is lower-cased, hashed with
                    // String.hashCode and written as a decimal string, then compared with
                    // folderId. Rows with no path or no parent are skipped, and files in
                    // subfolders have a different parent, so they never match.
                    if (parent == null || !String.valueOf(parent.getAbsolutePath().toLowerCase().hashCode()).equals(this.folderId)) {
                        continue;
                    }
                    String id = cursor.getString(0);
                    String name = cursor.getString(1);
                    FileModel model = new FileModel();
                    model.setId(id == null ? "" : id);
                    // file is never null here, because the parent check above already passed.
                    model.setName(name == null ? file.getName() : name);
                    model.setSize(DurationFactory.formatSize(cursor.getLong(2)));
                    // The duration is in milliseconds; Media3 formats 65000 as "01:05".
                    model.setDuration(androidx.media3.common.util.Util.getStringForTime(new StringBuilder(), new java.util.Formatter(), cursor.getLong(4)));
                    model.setPath(path);
                    model.setFile(file);
                    model.setType(video ? "type_video" : "type_audio");
                    model.setFolderName(parent.getName());
                    model.setFolderId(this.folderId);
                    // Looks up the watch position by MediaStore id, which is "" when that column
                    // was null.
                    model.setWatchTime(repository.db.getWatchTime(model.getId()));
                    files.add(model);
                }
            } finally {
                // The cursor is closed even if building a row throws.
                cursor.close();
            }
        }
        SharedPreferences prefs = ViewUtils.preferences;
        // Without preferences the value is 0, and the MediaStore order is kept.
        int sort = prefs != null ? prefs.getInt("videodetailsort", 0) : 0;
        if (sort == 1 || sort == 2) {
            // Both names are lower-cased with Locale.ROOT, so "apple" and "Banana" sort as a, b.
            // For Z-A, the A-Z list is reversed, so equal names also swap places.
            Collections.sort(files, (a, b) -> a.getName().toLowerCase(Locale.ROOT).compareTo(b.getName().toLowerCase(Locale.ROOT)));
            if (sort == 2) {
                Collections.reverse(files);
            }
        }
        if (video) {
            // The cache holds the same list object that is returned and posted, so a later change
            // to one shows in the other.
            MovieCache.videoFiles = files;
        } else {
            MovieCache.audioFiles = files;
        }
        return files;
    }
}
