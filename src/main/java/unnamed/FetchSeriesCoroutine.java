package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches the series list (get_series) from the saved server for the staged import: FetchStreamsCoroutine
 * with that action.
 */
public final class FetchSeriesCoroutine extends FetchStreamsCoroutine {
    public FetchSeriesCoroutine(ContentViewModel viewModel, Continuation continuation) {
        super(viewModel, "get_series", continuation);
    }
}
