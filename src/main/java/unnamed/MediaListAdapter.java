package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories of one type on the category-only screen. items is the shown (possibly filtered)
 * list, allItems the full one the search filters (ItemFilter mode 2). A click on a row opens that
 * category's streams (ClickHandler3 kind 16).
 */
public final class MediaListAdapter extends RecyclerView.Adapter<FragmentHolder> {
    public final String type;
    public final MediaListFragment fragment;
    public final CategoryViewModel viewModel;
    public final ArrayList<CategoryModel> items = new ArrayList<>();
    public final ArrayList<CategoryModel> allItems = new ArrayList<>();

    public MediaListAdapter(String type, MediaListFragment fragment, CategoryViewModel viewModel) {
        this.type = type;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /** Shows the given categories. */
    public final void updateItems(List<CategoryModel> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /** Shows a filtered part of allItems. */
    public final void submitList(List<CategoryModel> list) {
        updateItems(list != null ? new ArrayList<>(list) : new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public FragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false);
        return new FragmentHolder(view, this.fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentHolder holder, int position) {
        CategoryModel model = this.items.get(position);
        holder.category = model;
        holder.binding.nameText.setText(model.getCategoryName());
        boolean counted = model.getCount() >= 0;
        ViewUtils.setVisible(holder.binding.countText, counted);
        if (counted) {
            holder.binding.countText.setText(String.valueOf(model.getCount()));
        }
        holder.itemView.setOnClickListener(new ClickHandler3(16, holder, model));
    }
}
