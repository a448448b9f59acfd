/*
 * Coroutine body that reads the stored user ID and passes it, with key, to the repository's
 * recent-watch database through fetchForUser. create makes a fresh instance with the same
 * repository and key for each continuation. invoke runs that instance at once with Unit.
 * invokeSuspend finishes in one step and returns whatever fetchForUser returns.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserIdLoader extends SuspendLambda implements Function2 {
    public final String key;
    public final ApiService repository;

    public UserIdLoader(  ApiService repository, String key, Continuation continuation) {
        super(2, continuation);
        this.repository =
                repository;
        this.key = key;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new UserIdLoader(repository, key, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UserIdLoader) create((CoroutineScope)
                p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        RecentWatchDatabase watchRecentsDao = repository.recentWatchDatabase;
        int i = RecentWatchDatabase.INITIAL_VERSION;

        SharedPreferences prefs = AppPreferences.preferences;
        // "-1" is used when no preferences object is set or the stored value is null.
        String string = "-1";

        if (prefs != null) {
            String userId = prefs.getString("userId", "-1");

            if (userId != null) {
                string = userId;
            }
        }
        // fetchForUser is called without the continuation, so this body never suspends here.
        return watchRecentsDao.fetchForUser(key,
                string);
    }
}
