package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the info of one backdrop candidate (body: FetchVodInfoCoroutine's fetchVodInfo), whose
 * result or failure moves the backdrop walk on.
 */
public final class LoadBackdropCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ContentViewModel viewModel;
    public final StreamDataModel model;

    public LoadBackdropCoroutine(ContentViewModel viewModel, StreamDataModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBackdropCoroutine(this.viewModel, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBackdropCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = FetchVodInfoCoroutineKt.fetchVodInfo(this.viewModel, this.model, this);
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
