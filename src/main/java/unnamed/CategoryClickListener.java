package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.models.CategoryModel;

/**
 * Click handler for one category row; it hands the category to the owning adapter's callback.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final ItemAdapter owner;
    public final CategoryModel category;
    public final int kind;

    public CategoryClickListener(ItemAdapter owner, CategoryModel category, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing, so every kind value forwards the category.
        switch (kind) {
            case 0:
                // The cast fails if the callback is another type; a null callback makes the click
                // do nothing.
                ConverterFactory factory = (ConverterFactory) owner.callback;
                if (factory != null) {
                    factory.addCategoryToPlaylist(category);
                }

                break;
            default:
                ConverterFactory factory2 = (ConverterFactory) owner.callback;
                if (factory2 != null) {
                    factory2.addCategoryToPlaylist(category);
                }

                break;
        }
    }
}
