/*
 * A coroutine body that, for a recently watched item, launches one follow-up load in the
 * RecentWatchViewModel's scope: a stream lookup by stream id or an episode lookup by episode id,
 * chosen by the type string and a setting. create builds a fresh instance with the same four
 * fields bound to a new continuation, and invoke runs that instance's invokeSuspend once. The body
 * has no suspension point, so it completes in that single call.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSeriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeSeasonModel episodeSeason;
    public final StreamDataModel streamData;
    public final String type;
    public final RecentWatchViewModel viewModel;

    public LoadSeriesCoroutine(String type, EpisodeSeasonModel episodeSeasonModel, StreamDataModel streamDataModel, RecentWatchViewModel recentWatchViewModel, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.episodeSeason = episodeSeasonModel;
        this.streamData = streamDataModel;
        this.viewModel = recentWatchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSeriesCoroutine(this.type, this.episodeSeason, this.streamData, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always gives Unit.
        LoadSeriesCoroutine coroutine = (LoadSeriesCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppPreferences.throwOnFailure(obj);
        String type = this.type;
        // With type "series" and the setting off, the episode branch runs; with type "movie", or
        // with any type while the setting is on, the stream branch runs.
        boolean f = Intrinsics.areEqual(type, "recent_watch_series");
        RecentWatchViewModel recentWatchViewModel = this.viewModel;
        // Series entries are looked up by episode id unless the stream lookup applies.
        if (!f && !Intrinsics.areEqual(type, "series") || AppUtils.useStreamIdForSeries()) {
            StreamDataModel streamDataModel = this.streamData;
            // If the model for the chosen branch is null, nothing is launched and no error is
            // raised.
            if (streamDataModel != null) {
                RuntimeUtils.launch(ViewModelKt.getViewModelScope(recentWatchViewModel), null, null, new LoadStreamCoroutine(recentWatchViewModel, streamDataModel.getStreamId(), type, null), 3);
            }
        } else {
            EpisodeSeasonModel episodeSeasonModel = this.episodeSeason;
            if (episodeSeasonModel != null) {
                RuntimeUtils.launch(ViewModelKt.getViewModelScope(recentWatchViewModel), null, null, new LoadEpisodeCoroutine(recentWatchViewModel, episodeSeasonModel.getId(), null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
