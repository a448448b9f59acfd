package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unlocks a category for the current user (parental control, ClickHandler kind 5), run in the category view
 * model's scope: its row leaves table_parental_control, so the lists show the category again.
 */
public final class UnlockCategoryTask extends SingleStepCoroutine {
    public final CategoryListViewModel viewModel;
    public final String categoryId;

    public UnlockCategoryTask(CategoryListViewModel viewModel, String categoryId, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnlockCategoryTask(this.viewModel, this.categoryId, continuation);
    }

    @Override
    protected final Object step() {
        ((ApiService) this.viewModel.repository).parentDatabase.deleteCategory(this.categoryId);
        return Unit.INSTANCE;
    }
}
