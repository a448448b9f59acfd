package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches one stream list (the action) from the saved server for the staged import: a result goes to
 * ContentViewModel.handleApiResult, an error or redirect leaves the stage unfinished (onRequestFailed).
 */
public final class FetchStreamsCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ContentViewModel viewModel;
    public final String action;

    public FetchStreamsCoroutine(ContentViewModel viewModel, String action, Continuation continuation) {
        super(2, continuation);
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
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchStreamsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = ((IptvRepository) this.viewModel.apiRepository).getStreamList(this.action, serverUrl(), this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof SuccessResult) {
            ContentViewModel.handleApiResult(this.viewModel, (ArrayList) ((SuccessResult) result).value, this.action);
        } else {
            this.viewModel.onRequestFailed(this.action);
        }
        return Unit.INSTANCE;
    }
}
