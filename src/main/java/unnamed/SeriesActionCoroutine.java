package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Favourite toggle of the series detail screen, run in the view model's scope: a series shown as
 * favourite is removed from the favourites table, any other is added (by its series id, as the
 * stream menu does). The state the table now holds goes to extraData.
 */
public final class SeriesActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isFavourite;
    public final MovieDetailViewModel viewModel;
    public final StreamDataModel model;

    public SeriesActionCoroutine(boolean isFavourite, MovieDetailViewModel viewModel, StreamDataModel model, Continuation continuation) {
        super(2, continuation);
        this.isFavourite = isFavourite;
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeriesActionCoroutine(this.isFavourite, this.viewModel, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeriesActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        StreamDataModel series = this.model;
        if (series == null) {
            return Unit.INSTANCE;
        }
        StreamDatabase database = this.viewModel.apiService.streamDatabase;
        boolean favourite;
        if (this.isFavourite) {
            // A failed delete leaves the series in the table, so it stays a favourite.
            favourite = !database.deleteStream(series.getSeriesId(), "series", "favourite");
        } else {
            ArrayList<StreamDataModel> list = new ArrayList<>();
            list.add(series);
            favourite = database.addAllStreamData(list, "favourite", false);
        }
        this.viewModel.extraData.postValue(Boolean.valueOf(favourite));
        return Unit.INSTANCE;
    }
}
