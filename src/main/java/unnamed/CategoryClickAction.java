package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;

/** The stream screen's category pick: the picked category becomes the shown one (kind 3). */
public final class CategoryClickAction implements CategorySelectListener {
    public final StreamFragment fragment;
    public final int kind;

    public CategoryClickAction(StreamFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCategorySelected(CategoryModel category) {
        this.fragment.setCategory(category);
    }
}
