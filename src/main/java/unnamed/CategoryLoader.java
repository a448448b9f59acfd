package unnamed;

import android.content.ContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when the category list is pulled to refresh: the view model loads the
 * categories of the given type again.
 */
public final class CategoryLoader implements Function2<Object, Object, Object> {
    private final CategoryViewModel viewModel;
    private final String type;

    public CategoryLoader(CategoryViewModel viewModel, ContextWrapper context, String type, Object completion) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.loadCategories(type);
        return Unit.INSTANCE;
    }
}
