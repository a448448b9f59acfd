/*
 * Coroutine that holds the content view model; its single step passes the view model and itself,
 * as the continuation, to EpgRefreshJob.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The EPG import screen's load (ImportEPGActivity): the body is EpgRefreshJob.
 */
public final class LoadEpgCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;

    public LoadEpgCoroutine(ContentViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each start gets a new instance that keeps the same view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEpgCoroutine(this.viewModel, continuation);
    }

    @Override
    protected final Object step() {
        return EpgRefreshJobKt.EpgRefreshJob(this.viewModel, this);
    }
}
