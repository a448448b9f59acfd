/*
 * A coroutine body that marks one stream as a favourite through the repository held by an
 * ApiService. The body has no resume states. create copies the captured service and model into a
 * new instance bound to the given continuation, invoke builds that instance and runs invokeSuspend
 * once, and invokeSuspend returns whatever repository.updateFavourite returns.
 */
package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FavouriteCoroutine extends SuspendLambda implements Function2 {

    public final StreamDataModel $streamModel;
    public final ApiService owner;

    public FavouriteCoroutine(ApiService apiService, StreamDataModel streamDataModel, Continuation continuation) {
        super(2, continuation);
        this.$streamModel = streamDataModel;
        this.owner = apiService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavouriteCoroutine(owner, $streamModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException.
        return ((FavouriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppPreferences.throwOnFailure(obj);

        StreamDataModel streamModel = this.$streamModel;
        String streamType = streamModel.getStreamType();
        // Series are identified by their series id, everything else by the stream id
        String str2 = Intrinsics.areEqual(streamType, "series") ? streamModel.getSeriesId() : streamModel.getStreamId();

        // The stream type is reported before the update is issued.
        AppUtils.trackStreamType(streamModel.getStreamType());

        // For example, a model of type "series" with series id "7" and stream id "90" sends "7"
        // with type "series", while a "movie" model sends its stream id.
        return this.owner.repository.updateFavourite(str2, streamType, "favourite");
    }
}
