package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Fetches one stream list (the action) from the saved server for the staged import: a result goes to
 * ContentViewModel.handleApiResult, an error or redirect leaves the stage unfinished (onRequestFailed).
 */
public class FetchStreamsCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;
    public final String action;

    public FetchStreamsCoroutine(ContentViewModel viewModel, String action, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    /** The saved server url of the account ("" when unset). */
    public static String serverUrl() {
        String url = AppPrefs.sharedPreferences != null ? AppPrefs.sharedPreferences.getString("url", "") : "";
        return url == null ? "" : url;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchStreamsCoroutine(this.viewModel, this.action, continuation);
    }

    @Override
    protected final Object step() {
        return ((IptvRepository) this.viewModel.apiRepository).getStreamList(this.action, serverUrl(), this);
    }

    @Override
    protected final Object finish(Object result) {
        if (result instanceof SuccessResult) {
            ContentViewModel.handleApiResult(this.viewModel, (ArrayList) ((SuccessResult) result).value, this.action);
        } else {
            this.viewModel.onRequestFailed(this.action);
        }
        return Unit.INSTANCE;
    }
}
