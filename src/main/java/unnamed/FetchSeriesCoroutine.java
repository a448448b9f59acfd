package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Fetches the series list (get_series) from the saved server for the staged import; errors leave
 * the stage unfinished.
 */
public final class FetchSeriesCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;

    public FetchSeriesCoroutine(ContentViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    /** The saved server url of the account ("" when unset). */
    public static String serverUrl() {
        String url = AppPrefs.sharedPreferences != null ? AppPrefs.sharedPreferences.getString("url", "") : "";
        return url == null ? "" : url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchSeriesCoroutine(this.viewModel, continuation);
    }

    @Override
    protected final Object step() {
        return ((IptvRepository) this.viewModel.apiRepository).getStreamList("get_series", serverUrl(), this);
    }

    @Override
    protected final Object finish(Object result) {
        if (result instanceof SuccessResult) {
            ContentViewModel.handleApiResult(this.viewModel, (ArrayList) ((SuccessResult) result).value, "get_series");
        } else {
            this.viewModel.onRequestFailed("get_series");
        }
        return Unit.INSTANCE;
    }
}
