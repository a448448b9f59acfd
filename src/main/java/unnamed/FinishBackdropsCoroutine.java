package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ends the backdrop walk: the movies that had an image are added to the backdrop table (earlier
 * backdrop rows stay), then the import is reported complete.
 */
public final class FinishBackdropsCoroutine extends Ln0 implements Function2 {
    public int label;
    public final ContentViewModel viewModel;

    public FinishBackdropsCoroutine(ContentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishBackdropsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishBackdropsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = ((ApiService) this.viewModel.contentRepository).importStreams(this.viewModel.loadedBackdrops, "backdrop", false, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.loadCompleteLive.postValue(true);
        return Unit.INSTANCE;
    }
}
