package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Tile of the settings grid (setting_box_layout): title and icon.
 */
public final class SettingViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final View a;
    public final TextView titleView;
    public final ImageView iconView;

    public SettingViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.a = itemView;
        this.titleView = itemView.findViewById(R.id.tvTitle);
        this.iconView = itemView.findViewById(R.id.ivIcon);
    }
}
