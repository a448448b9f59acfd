package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Row of the local media file list (list or grid layout): title, duration, size and thumbnail,
 * with the adapter that binds it.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public final ContentAdapter adapter;
    public final TextView titleView;
    public final TextView durationView;
    public final TextView sizeView;
    public final ImageView thumbnailView;

    public ItemViewHolder(ContentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = view.findViewById(R.id.tvTitle);
        this.durationView = view.findViewById(R.id.tvDuration);
        this.sizeView = view.findViewById(R.id.tvSize);
        this.thumbnailView = view.findViewById(R.id.ivThumbnail);
    }
}
