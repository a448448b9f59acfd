package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body the added-external-players screen launches on every resume: the view model
 * reloads the players the user added (ExternalPlayerViewModel.refreshPlayers).
 */
public final class FetchLatestVersionLambda extends SuspendLambda implements Function2 {
    public final ExternalPlayerViewModel viewModel;
    public int label;

    public FetchLatestVersionLambda(ExternalPlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchLatestVersionLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchLatestVersionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            if (this.viewModel.refreshPlayers(this) == suspended) {
                return suspended;
            }
        } else {
            AppPreferences.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
