package unnamed;

import android.view.View;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Row of the local media folder list (list or grid layout): folder name and file count, with the
 * adapter that binds it.
 */
public final class FolderViewHolder extends BaseViewHolder {
    public final FolderAdapter adapter;
    public final TextView nameView;
    public final TextView countView;

    public FolderViewHolder(FolderAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = view.findViewById(R.id.tvFolderName);
        this.countView = view.findViewById(R.id.tvCount);
    }
}
