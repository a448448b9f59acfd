/*
 * Holds the adapter plus the delete label and button from an item view, looking each one up once
 * when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

public final class DeleteViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final TextView deleteText;
    public final Button deleteButton;

    public DeleteViewHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        this.adapter = itemAdapter;
        View viewFindViewById = view.findViewById(R.id.textDelete);
        // Fails fast with an exception if the layout has no textDelete view.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.deleteText = (TextView) viewFindViewById;
        this.deleteButton = (Button) view.findViewById(R.id.buttonDelete);
    }
}
