package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Locks a category for the current user (parental control, ClickHandler kind 5), run in the category view
 * model's scope: the category's row goes into table_parental_control, which the list queries leave out.
 */
public final class LockCategoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryListViewModel viewModel;
    public final CategoryModel model;

    public LockCategoryTask(CategoryListViewModel viewModel, CategoryModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockCategoryTask(this.viewModel, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockCategoryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        ((ApiService) this.viewModel.repository).parentDatabase.insertEntry(this.model, false);
        return Unit.INSTANCE;
    }
}
