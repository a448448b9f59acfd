package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.activities.CategoryActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;

/**
 * Click handler for one category row; it hands the category to the owning adapter's callback.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final ItemAdapter owner;
    public final CategoryModel category;
    public final int kind;
    /** The category screen whose search bar button this is (kinds 0 back, 1 sort); null for a category row. */
    public final CategoryActivity screen;

    public CategoryClickListener(CategoryActivity screen, int kind) {
        this.screen = screen;
        this.kind = kind;
        this.owner = null;
        this.category = null;
    }

    public CategoryClickListener(ItemAdapter owner, CategoryModel category, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.category = category;
        this.screen = null;
    }

    @Override
    public final void onClick(View view) {
        // Search bar buttons of the category screen: back leaves it, sort opens the list's sort
        // dialog (the hosted list handles its sort button).
        if (screen != null) {
            if (kind == 0) {
                screen.finish();
            } else if (screen.categoryFragment != null) {
                screen.categoryFragment.onClick(view);
            }
            return;
        }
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
