/*
 * Looks up the name and profile views once, when the row is created, so binding a cast member only
 * sets their content. The owning adapter is kept alongside them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Row of the TMDB cast list (item_tmdb_cast): name and profile picture.
 */
public final class CastViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final TextView nameView;
    public final ImageView profileImageView;

    public CastViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null for an id absent from the inflated row, and the field then
        // stays null.
        this.nameView = itemView.findViewById(R.id.tvName);
        this.profileImageView = itemView.findViewById(R.id.ivProfile);
    }
}
