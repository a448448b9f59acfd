package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Ends the backdrop walk: the movies that had an image are added to the backdrop table (earlier
 * backdrop rows stay), then the import is reported complete.
 */
public final class FinishBackdropsCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;

    public FinishBackdropsCoroutine(ContentViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishBackdropsCoroutine(this.viewModel, continuation);
    }

    @Override
    protected final Object step() {
        return ((ApiService) this.viewModel.contentRepository).importStreams(this.viewModel.loadedBackdrops, "backdrop", false, this);
    }

    @Override
    protected final Object finish(Object result) {
        this.viewModel.loadCompleteLive.postValue(true);
        return Unit.INSTANCE;
    }
}
