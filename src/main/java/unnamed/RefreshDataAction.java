/*
 * A suspend lambda with no suspension points. invoke clones it through create with the given
 * continuation and runs invokeSuspend once. That call invokes the dashboard's refresh methods in
 * sequence and returns Unit. The three captured fields are the only state, and each clone receives
 * the same values.
 */
package unnamed;

import android.content.SharedPreferences;

import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the dashboard's refresh of one type ("live", "movie", "series"); any other value
 * ("all") refreshes all three, live only when live TV is shown. Each refresh shows its card's
 * progress and fetches that type again.
 */
public final class RefreshDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentViewModel model;
    public final NewDashboardActivity activity;
    public final String dataType;

    public RefreshDataAction(ContentViewModel model, NewDashboardActivity activity, String dataType, Continuation continuation) {
        // Arity 2 matches the Function2 contract: a coroutine scope and a continuation.
        super(2, continuation);
        this.model = model;
        this.activity = activity;
        this.dataType = dataType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshDataAction(this.model, this.activity, this.dataType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        // Comparing from the literal side lets a null dataType fall through to the all-types
        // branch instead of throwing.
        if ("live".equals(this.dataType)) {
            this.activity.refreshLiveData();
        } else if ("movie".equals(this.dataType)) {
            this.activity.refreshMovieData();
        } else if ("series".equals(this.dataType)) {
            this.activity.refreshSeriesData();
        } else {
            SharedPreferences prefs = AppPreferences.prefs;
            // With no preference store loaded, live TV counts as shown, so live is refreshed; the
            // order is always live, then movie, then series.
            if (prefs == null || !prefs.getBoolean("hideLiveTv", false)) {
                this.activity.refreshLiveData();
            }
            this.activity.refreshMovieData();
            this.activity.refreshSeriesData();
        }
        return Unit.INSTANCE;
    }
}
