package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.coroutines.Continuation;

/**
 * Loads the info of one backdrop candidate (body: FetchVodInfoCoroutine's fetchVodInfo), whose
 * result or failure moves the backdrop walk on.
 */
public final class LoadBackdropCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;
    public final StreamDataModel model;

    public LoadBackdropCoroutine(ContentViewModel viewModel, StreamDataModel model, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBackdropCoroutine(this.viewModel, this.model, continuation);
    }

    @Override
    protected final Object step() {
        return FetchVodInfoCoroutineKt.fetchVodInfo(this.viewModel, this.model, this);
    }
}
