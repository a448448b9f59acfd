/*
 * Singleton binding factory. The private constructor keeps INSTANCE the only object, and invoke
 * returns a fresh CategoryBinding for each inflater passed in.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Binding factory of CategoryActivity: inflates activity_category. */
public final class CategoryLayout implements Function1<LayoutInflater, CategoryBinding> {
    public static final CategoryLayout INSTANCE = new CategoryLayout();

    private CategoryLayout() {
    }

    @Override
    public CategoryBinding invoke(LayoutInflater inflater) {
        return CategoryBinding.inflate(inflater);
    }
}
