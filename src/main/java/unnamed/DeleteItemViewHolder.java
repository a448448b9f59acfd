package unnamed;

import android.view.View;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Row of the clear-data list (delete_adapter_item): the item name and the clickable row.
 */
public final class DeleteItemViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final TextView nameView;
    public final View itemLayout;

    public DeleteItemViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = itemView.findViewById(R.id.textDelete);
        this.itemLayout = itemView;
    }
}
