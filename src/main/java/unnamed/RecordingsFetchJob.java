package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the recordings screen's fetch: lists the saved files of the type ("Recording",
 * "Downloads") on the IO dispatcher (VideoFileLoader) and posts the list to recordingsData.
 */
public final class RecordingsFetchJob extends SuspendLambda implements Function2 {
    public final AppViewModel model;
    public final String type;
    public int label;

    public RecordingsFetchJob(AppViewModel model, String type, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordingsFetchJob(this.model, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordingsFetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            AppRepo repository = this.model.repository;
            result = BuildersKt.withContext(repository.dispatcherProvider.getIo(), new VideoFileLoader(repository, this.type, null), this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            AppPreferences.throwOnFailure(result);
        }
        this.model.recordingsData.postValue(result);
        return Unit.INSTANCE;
    }
}
