/*
 * RecyclerView adapter for media folders that reads preferences to choose the sort order, the list
 * or grid layout and the folder to highlight as last played. The constructor may sort the given
 * list by the saved sort type. It picks the video or audio last-played key from the type argument.
 * Binding fills in the name and file count and styles the last-played row. It then attaches click
 * and long-click handlers built around that row's folder. getFilter returns an ItemFilter bound to
 * this adapter.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {
    public String lastPlayedFolder;
    public final ContextWrapper context;
    public final ArrayList filteredFolders;
    public final ArrayList folders;

    public FolderAdapter(ContextWrapper contextWrapper, ArrayList folderModelList, String type) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.context = contextWrapper;
        this.folders = folderModelList;
        // Both fields hold the same list object, not a copy, so a change through one is visible
        // through the other.
        this.filteredFolders = folderModelList;
        this.lastPlayedFolder = "";
        SharedPreferences prefs = ViewUtils.prefs;
        // Defaults to 0 when preferences are missing. Values 1 and 2 pick the two comparators
        // below, and any other value leaves the given order untouched.
        final int sortTypeFolder = prefs != null ? prefs.getInt("foldersort", 0) : 0;

        // Compared case-insensitively; any other type reads the audio last-played key.
        if (type.equalsIgnoreCase("type_video")) {
            SharedPreferences lastPlayPrefs = ViewUtils.prefs;
            String str = lastPlayPrefs != null ? lastPlayPrefs.getString("lastplayvideofolder", "") : null;
            // Falls back to empty, which onBindViewHolder treats as no match, so no folder is
            // highlighted.
            this.lastPlayedFolder = str == null ? "" : str;
        } else {
            SharedPreferences lastPlayPrefs = ViewUtils.prefs;
            String str = lastPlayPrefs != null ? lastPlayPrefs.getString("lastplayaudiofolder", "") : null;
            this.lastPlayedFolder = str == null ? "" : str;
        }
        switch (sortTypeFolder) {
            case 1:
                SortUtils.sort(new SortComparator(new ModelComparators(9), 7), folderModelList);
                break;
            case 2:
                SortUtils.sort(new SortComparator(new ModelComparators(10), 8), folderModelList);
                break;
        }
    }

    @Override
    public final Filter getFilter() {
        return new ItemFilter(this, 1);
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final int getItemViewType(int i) {
        SharedPreferences prefs = ViewUtils.prefs;
        // Every position returns the same saved view setting, so the whole list switches layout
        // together.
        return prefs != null ? prefs.getInt("folderviewtype", 0) : 0;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Only 1 selects the grid layout; 0 or any other saved value uses the list row layout.
        if (viewType == 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_adapter_grid_view, viewGroup, false);
            Intrinsics.checkNotNull(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_adapter, viewGroup, false);
            Intrinsics.checkNotNull(view);
        }
        return new FolderViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(folderViewHolder, "holder");
        Object obj = this.folders.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FolderModel folderModel = (FolderModel) obj;
        TextView textView = folderViewHolder.nameView;
        if (textView != null) {
            textView.setText(folderModel.getFolderName());
        }
        int totalItem = folderModel.getTotalItem();
        FolderAdapter folderAdapter = folderViewHolder.adapter;
        // For a folder with 12 items this gives "12", a space, then the media_file string
        // resource.
        String sb = totalItem + " " + folderAdapter.context.getString(R.string.media_file);
        TextView textView2 = folderViewHolder.countView;
        if (textView2 != null) {
            textView2.setText(sb);
        }

        // The last played folder is highlighted with the bold font and accent color
        String str2 = folderAdapter.lastPlayedFolder;
        // A null, empty or different name gets the medium font in white. Only an exact,
        // case-sensitive name match gets the semi-bold accent styling.
        if (str2 == null || str2.length() == 0 || !str2.equals(folderModel.getFolderName())) {
            Context context = folderAdapter.context;
            // Each bind sets both font and color, so a recycled holder that last showed the
            // highlighted folder is reset.
            Typeface font = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            if (textView != null) {
                textView.setTypeface(font);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
        } else {
            Context context2 = folderAdapter.context;
            Typeface font2 = ResourcesCompat.getFont(context2, R.font.montserrat_semi_bold);
            if (textView != null) {
                textView.setTypeface(font2);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context2, R.color.colorAccent));
            }
        }
        View view = folderViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The handlers capture this row's model and are rebuilt on every bind, so recycled views
        // act on the folder they now show.
        BaseObject.attachClick(view, new DispatchCallback(3, folderAdapter, folderModel));
        view.setOnLongClickListener(new MenuLongClickListener(folderAdapter, folderModel, 2));
    }
}
