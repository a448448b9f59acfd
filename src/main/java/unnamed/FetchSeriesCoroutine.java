package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the series list (get_series) from the saved server for the staged import; errors leave
 * the stage unfinished.
 */
public final class FetchSeriesCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ContentViewModel viewModel;

    public FetchSeriesCoroutine(ContentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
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
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSeriesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = ((IptvRepository) this.viewModel.apiRepository).getStreamList("get_series", serverUrl(), this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof SuccessResult) {
            ContentViewModel.handleApiResult(this.viewModel, (ArrayList) ((SuccessResult) result).value, "get_series");
        } else {
            this.viewModel.onRequestFailed("get_series");
        }
        return Unit.INSTANCE;
    }
}
