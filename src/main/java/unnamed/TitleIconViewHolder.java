/*
 * View holder that keeps its owning ItemAdapter and looks up the tvTitle text view and ivIcon
 * image view once at construction, so later binding can reuse them without repeated lookups.
 * Either field is null if the item layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

public final class TitleIconViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final TextView titleView;
    public final ImageView iconView;

    public TitleIconViewHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        this.adapter = itemAdapter;
        this.titleView = view.findViewById(R.id.tvTitle);
        this.iconView = view.findViewById(R.id.ivIcon);
    }
}
