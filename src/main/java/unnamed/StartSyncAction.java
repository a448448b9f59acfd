package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body the dashboard launches once per process: marks the first sync as started and runs
 * the sync from the movie stage, so every step whose status flag is still false fetches its data
 * (the steps already done are skipped); the dashboard is then told to show the update times.
 */
public final class StartSyncAction extends SuspendLambda implements Function2 {
    public final ContentViewModel model;

    public StartSyncAction(ContentViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSyncAction(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartSyncAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        FullscreenFlag.isSet = true;
        this.model.advanceSyncStage(this.model.stageVod);
        this.model.dashboardData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
