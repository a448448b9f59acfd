/*
 * Coroutine that holds the content view model; its single step hands the view model and itself, as
 * the continuation, to loadAllData.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The import screen's full load (ImportActivity): the body is LoadAllDataCoroutine.kt's loadAllData.
 */
public final class LoadAllDataCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;

    public LoadAllDataCoroutine(ContentViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each start gets a new instance with the same view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAllDataCoroutine(this.viewModel, continuation);
    }

    @Override
    protected final Object step() {
        return LoadAllDataCoroutineKt.loadAllData(this.viewModel, this);
    }
}
