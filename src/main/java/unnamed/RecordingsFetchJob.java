package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine body of the recordings screen's fetch: lists the saved files of the type ("Recording",
 * "Downloads") on the IO dispatcher (VideoFileLoader) and posts the list to recordingsData.
 */
public final class RecordingsFetchJob extends SingleStepCoroutine {
    public final AppViewModel model;
    public final String type;

    public RecordingsFetchJob(AppViewModel model, String type, Continuation continuation) {
        super(continuation);
        this.model = model;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordingsFetchJob(this.model, this.type, continuation);
    }

    @Override
    protected final Object step() {
        AppRepo repository = this.model.repository;
        return BuildersKt.withContext(repository.dispatcherProvider.getIo(), new VideoFileLoader(repository, this.type, null), this);
    }

    @Override
    protected final Object finish(Object result) {
        this.model.recordingsData.postValue(result);
        return Unit.INSTANCE;
    }
}
