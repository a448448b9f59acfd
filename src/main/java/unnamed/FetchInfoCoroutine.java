package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Fetches a movie's extra info (ContentViewModel.fetchExtraInfo): the stored movie with the stream id
 * is looked up in the stream database, then FetchVodInfoCoroutine's body runs for it. A stream id not
 * stored is reported under the same "get_vod_info" key as a failed fetch.
 */
public final class FetchInfoCoroutine extends SingleStepCoroutine {
    public final ContentViewModel viewModel;
    public final String streamId;

    public FetchInfoCoroutine(ContentViewModel viewModel, String streamId, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.streamId = streamId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchInfoCoroutine(this.viewModel, this.streamId, continuation);
    }

    @Override
    protected final Object step() {
        StreamDataModel model = ((IptvRepository) this.viewModel.apiRepository).findMovieStream(this.streamId);
        if (model == null) {
            this.viewModel.onRequestFailed("get_vod_info");
            return Unit.INSTANCE;
        }
        return FetchVodInfoCoroutineKt.fetchVodInfo(this.viewModel, model, this);
    }
}
