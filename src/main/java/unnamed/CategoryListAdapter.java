/*
 * Keeps the full category list, the shown (filtered) list and the current selection together.
 * setCategories, also reached through updateItems, submits a copy to ListAdapter and forces a full
 * rebind. Rows are bound from getItem, so positions refer to the shown list, not to categories.
 * getFilter returns a new ItemFilter on every call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Category list of the stream screen and of the player's live dialog. categories holds the full
 * list (the filter searches it); the shown list is the filtered one. The row of selectedCategory
 * is marked; a click selects the row and tells the listener (ClickHandler kind 1). With showCount
 * a row shows its category's item count once known (CategoryModel.count >= 0).
 */
public final class CategoryListAdapter extends ListAdapter<CategoryModel, CategoryItemHolder> implements Filterable {
    /**
     * Rows match by category id. Contents also compare name and count, so a count that arrives
     * later rebinds just that row.
     */
    private static final DiffUtil.ItemCallback<CategoryModel> DIFF = new DiffUtil.ItemCallback<CategoryModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CategoryModel a, @NonNull CategoryModel b) {
            return Objects.equals(a.getCategoryId(), b.getCategoryId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CategoryModel a, @NonNull CategoryModel b) {
            return Objects.equals(a.getCategoryName(), b.getCategoryName()) && a.getCount() == b.getCount();
        }
    };

    public final Context context;
    public final String type;
    public final CategoryListViewModel viewModel;
    public final CategorySelectListener listener;
    public final boolean showCount;
    /**
     * Starts empty rather than null, so a filter run before setCategories searches an empty list.
     */
    public ArrayList<CategoryModel> categories = new ArrayList<>();
    public CategoryModel selectedCategory;
    /**
     * Set with selectedCategory: true exactly when setCategories received a non-null selection.
     */
    public boolean hasSelection;

    public CategoryListAdapter(Context context, String type, CategoryListViewModel viewModel, CategorySelectListener listener, boolean showCount) {
        super(DIFF);
        this.context = context;
        this.type = type;
        this.viewModel = viewModel;
        this.listener = listener;
        this.showCount = showCount;
    }

    /** Replaces the full list and the selection; scrollToSelection is left to the caller's list. */
    public final void setCategories(List<CategoryModel> list, CategoryModel selected, boolean scrollToSelection) {
        // Copies are taken so later changes to the caller's list alter neither categories nor the
        // list ListAdapter holds.
        this.categories = new ArrayList<>(list);
        this.selectedCategory = selected;
        this.hasSelection = selected != null;
        submitList(new ArrayList<>(list));
        // submitList's diff does not look at selection, so notifyDataSetChanged redraws every row
        // to move the highlight.
        notifyDataSetChanged();
    }

    public final void updateItems(List<CategoryModel> list, CategoryModel selected, boolean scrollToSelection) {
        setCategories(list, selected, scrollToSelection);
    }

    @Override
    public Filter getFilter() {
        return new ItemFilter(this, 3);
    }

    @NonNull
    @Override
    public CategoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_item, parent, false);
        return new CategoryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemHolder holder, int position) {
        CategoryModel model = getItem(position);
        CategoryItemHolder.Binding binding = holder.binding;
        binding.nameText.setText(model.getCategoryName());
        // A negative count means not yet known, and the count view is hidden. For example, with
        // showCount true, a count of 12 shows "12" and a count of -1 hides the view.
        boolean counted = this.showCount && model.getCount() >= 0;
        ViewUtils.setVisible(binding.countText, counted);
        if (counted) {
            binding.countText.setText(String.valueOf(model.getCount()));
        }
        CategoryModel selected = this.selectedCategory;
        // Selection compares ids, not instances, so a selected model from another copy of the list
        // still marks its row. Objects.equals also treats two null ids as a match.
        boolean isSelected = selected != null && Objects.equals(selected.getCategoryId(), model.getCategoryId());
        binding.container.setSelected(isSelected);
        binding.nameText.setTextColor(ContextCompat.getColor(this.context, isSelected ? R.color.colorAccent : R.color.colorWhite));
        // A new listener is set on each bind, holding this holder, the adapter and this row's
        // model.
        binding.container.setOnClickListener(new ClickHandler(holder, this, model, 1));
    }
}
