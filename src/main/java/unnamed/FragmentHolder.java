package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.models.CategoryModel;

/**
 * A category row of MediaListFragment's list (layout category_list_item). It keeps the fragment,
 * which opens the category's streams on a click (ClickHandler3 kind 16), and the category it shows,
 * whose item count DispatchFunction kind 8 writes into the row.
 */
public final class FragmentHolder extends RecyclerView.ViewHolder {
    public final MediaListFragment fragment;
    public final CategoryItemHolder.Binding binding;
    public CategoryModel category;

    public FragmentHolder(View itemView, MediaListFragment fragment) {
        super(itemView);
        this.fragment = fragment;
        this.binding = new CategoryItemHolder.Binding(itemView);
    }
}
