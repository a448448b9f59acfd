/*
 * Looks up the row's name text and profile image in the item view once, at construction, so later
 * binding reuses these references without searching the view again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * One picture of a cast member's image list (item_tmdb_cast layout, name hidden).
 */
public final class PersonImageHolder extends BaseViewHolder {
    public final CategoryAdapter adapter;
    public final TextView nameView;
    public final ImageView posterView;

    public PersonImageHolder(CategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = itemView.findViewById(R.id.tvName);
        this.posterView = itemView.findViewById(R.id.ivProfile);
    }
}
