package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;

/** Told when a row of a CategoryListAdapter is picked. */
public interface CategorySelectListener {
    void onCategorySelected(CategoryModel category);
}
