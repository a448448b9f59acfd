/*
 * A one-step coroutine: step runs CategoryFetcher for the stored view model and action and passes
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches one category list (the action) for the staged import; the body is CategoryFetcher.
 */
public final class FetchCategoriesCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;
    public final String action;

    public FetchCategoriesCoroutine(ContentViewModel viewModel, String action, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance with the same view model and action, so each start gets its own
        // continuation.
        return new FetchCategoriesCoroutine(this.viewModel, this.action, continuation);
    }

    @Override
    protected final Object step() {
        return new CategoryFetcher(this.viewModel, this.action).invoke(this);
    }
}
