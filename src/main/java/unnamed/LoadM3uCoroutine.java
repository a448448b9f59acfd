package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body the M3U import screen launches before the playlist download: the stream tables
 * (movies, series, live, categories, backdrops) are made anew, so the imported playlist replaces
 * what an earlier import stored instead of adding to it.
 */
public final class LoadM3uCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentViewModel model;

    public LoadM3uCoroutine(ContentViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadM3uCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadM3uCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        ((ApiService) this.model.contentRepository).streamDatabase.recreateTables();
        return Unit.INSTANCE;
    }
}
