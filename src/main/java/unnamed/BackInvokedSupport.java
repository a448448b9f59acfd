/*
 * Static helpers around the Android back-invocation API. They fetch an activity's dispatcher,
 * register a BackInvokedAdapter built from an AppContextHolder on it, and remove a callback again.
 * Dispatcher and callback arrive typed as Object and are cast, so wrong types fail at run time.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedSupport {

    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object obj, AppContextHolder appContextHolder) {
        Objects.requireNonNull(appContextHolder);
        BackInvokedAdapter backInvokedAdapter = new BackInvokedAdapter(appContextHolder, 0);
        ParcelableExtras.registerBackCallback((OnBackInvokedDispatcher) obj, backInvokedAdapter);
        // The adapter returned here is the object to pass later to unregisterCallback.
        return backInvokedAdapter;
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        OnBackInvokedCallback asBackCallback = ParcelableExtras.asBackCallback(obj2);
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(asBackCallback);
    }
}
