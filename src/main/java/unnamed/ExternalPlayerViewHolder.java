package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Row of the external player list (custom_externalplayer_layout): app name, package name and icon.
 */
public final class ExternalPlayerViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final TextView appNameView;
    public final TextView packageNameView;
    public final ImageView iconView;

    public ExternalPlayerViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.appNameView = itemView.findViewById(R.id.appName);
        this.packageNameView = itemView.findViewById(R.id.packageName);
        this.iconView = itemView.findViewById(R.id.appIcon);
    }

    /** Position of this row in the adapter, or -1 while it is not bound. */
    public int itemPosition() {
        return getBindingAdapterPosition();
    }
}
