package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/** One row of the category list (layout category_list_item): name and item count in a container. */
public final class CategoryItemHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public CategoryItemHolder(View itemView) {
        super(itemView);
        this.binding = new Binding(itemView);
    }

    /** The row's views by the names the click handler reads. */
    public static final class Binding {
        public final LinearLayout container;
        public final TextView nameText;
        public final TextView countText;

        Binding(View root) {
            this.container = (LinearLayout) root;
            this.nameText = root.findViewById(R.id.tvCategoryName);
            this.countText = root.findViewById(R.id.tv_count);
        }
    }
}
