package unnamed;

import android.view.View;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Row of the EPG programme list (epg_dialog_adapter_layout): title, time range and description.
 */
public final class EpgViewHolder extends BaseViewHolder {
    public final TextView titleView;
    public final TextView timeView;
    public final TextView descriptionView;

    public EpgViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.tvTitle);
        this.timeView = itemView.findViewById(R.id.tvTime);
        this.descriptionView = itemView.findViewById(R.id.tvDescription);
    }
}
