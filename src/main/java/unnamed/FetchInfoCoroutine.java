package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches a movie's extra info (ContentViewModel.fetchExtraInfo): the stored movie with the stream id
 * is looked up in the stream database, then FetchVodInfoCoroutine's body runs for it. A stream id not
 * stored is reported under the same "get_vod_info" key as a failed fetch.
 */
public final class FetchInfoCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ContentViewModel viewModel;
    public final String streamId;

    public FetchInfoCoroutine(ContentViewModel viewModel, String streamId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.streamId = streamId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchInfoCoroutine(this.viewModel, this.streamId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            StreamDataModel model = ((IptvRepository) this.viewModel.apiRepository).findMovieStream(this.streamId);
            if (model == null) {
                this.viewModel.onRequestFailed("get_vod_info");
                return Unit.INSTANCE;
            }
            this.label = 1;
            result = FetchVodInfoCoroutineKt.fetchVodInfo(this.viewModel, model, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
