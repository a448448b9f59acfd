package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body the dashboard launches once per process: marks the first sync as started and runs
 * the sync from the movie stage, so every step whose status flag is still false fetches its data
 * (the steps already done are skipped); the dashboard is then told to show the update times.
 */
public final class StartSyncAction extends SingleStepCoroutine {
    public final ContentViewModel model;

    public StartSyncAction(ContentViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSyncAction(this.model, continuation);
    }

    @Override
    protected final Object step() {
        FullscreenFlag.isSet = true;
        this.model.advanceSyncStage(this.model.stageVod);
        this.model.dashboardData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
