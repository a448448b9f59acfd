package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a fetched category list of one type, replacing that type's categories.
 */
public final class SaveStreamListCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ContentViewModel viewModel;
    public final ArrayList list;
    public final String type;

    public SaveStreamListCoroutine(ContentViewModel viewModel, ArrayList list, String type, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.list = list;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStreamListCoroutine(this.viewModel, this.list, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStreamListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = Boolean.valueOf(((ApiService) this.viewModel.contentRepository).streamDatabase.saveCategoryListDataAsync(this.type, this.list));
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
