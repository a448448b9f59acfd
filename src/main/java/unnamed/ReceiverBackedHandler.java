/*
 * Abstract base that serves several unrelated jobs through two untyped fields, mHandler and
 * mChannel, whose meaning depends on the constructor used. With a D5 delegate it manages a
 * broadcast receiver; with a Context and a class it builds a k90 loader from File and Uri loaders;
 * with a Context alone it caches menu item wrappers. With an error handler and a dispatcher
 * provider it runs network blocks on the io dispatcher and maps HTTP responses into success,
 * redirect or error results. Each method casts the fields to the type its job needs, so a method
 * meant for another constructor can fail with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

public abstract class ReceiverBackedHandler implements gZ {
    /**
     * Holds a Class, a D5, an Ei0 cache or a DispatcherProvider, depending on the constructor and
     * on which methods have run.
     */
    public Object mChannel;
    /**
     * Holds a Context, an ErrorHandler or the current z5 receiver, depending on the constructor
     * and on which methods have run.
     */
    public Object mHandler;

    /**
     * Loader setup: the context goes in mHandler and the model class in mChannel, where q reads
     * them.
     */
    public ReceiverBackedHandler(Context context, Class cls) {
        this.mHandler = context;
        this.mChannel = cls;
    }

    /**
     * Does nothing when no receiver is held; otherwise an IllegalArgumentException from
     * unregistering a receiver that is not registered is swallowed, and the field is cleared
     * either way.
     */
    public void unregisterReceiver() {
        z5 receiver = (z5) this.mHandler;
        if (receiver != null) {
            try {
                ((D5) this.mChannel).u.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
            this.mHandler = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getId();

    /**
     * Asks the factory for loaders from File and from Uri to the model class in mChannel, then
     * combines them with the Context in mHandler into a k90.
     */
    @Override
    public fZ q(zx0 factory) {
        Class modelClass = (Class) this.mChannel;
        fZ fileLoader = factory.g(File.class, modelClass);
        fZ uriLoader = factory.g(Uri.class, modelClass);
        return new k90((Context) this.mHandler, fileLoader, uriLoader, modelClass);
    }

    public abstract void reload();

    /**
     * Unregisters first so repeated calls do not stack registrations; if the subclass filter has
     * no actions, the method returns with no receiver registered.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter.countActions() == 0) {
            return;
        }
        // After unregisterReceiver, mHandler is null here, so a new z5 is created for each
        // registration.
        if (this.mHandler == null) {
            this.mHandler = new z5(this, 0);
        }
        ((D5) this.mChannel).u.registerReceiver((z5) this.mHandler, createIntentFilter);
    }

    /**
     * Plain MenuItems pass through unchanged; each En0 item gets one oY wrapper, created on first
     * request and reused afterwards.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof En0)) {
            return menuItem;
        }
        En0 supportMenuItem = (En0) menuItem;
        // The Ei0 cache is created on first use because the Context-only constructor leaves
        // mChannel null.
        if (this.mChannel == null) {
            this.mChannel = new Ei0(0);
        }
        MenuItem cachedItem = (MenuItem) ((Ei0) this.mChannel).get(supportMenuItem);
        if (cachedItem != null) {
            return cachedItem;
        }
        oY menuItemWrapper = new oY((Context) this.mHandler, supportMenuItem);
        ((Ei0) this.mChannel).put(supportMenuItem, menuItemWrapper);
        return menuItemWrapper;
    }

    /**
     * Runs the block wrapped in SafeCallBlock on the io dispatcher of the ApiHolder cast from
     * mChannel, suspending the caller until it finishes; the DispatcherProvider must be an
     * ApiHolder.
     */
    public Object execute(YH block, ContinuationImpl continuation) {
        DispatcherProvider dispatcherProvider = (DispatcherProvider) this.mChannel;
        return BuildersKt.withContext(((ApiHolder) dispatcherProvider).io, new SafeCallBlock(block, this, null), continuation);
    }

    /**
     * Turns an HTTP response into a result: 2xx codes yield the body, 301 and 302 with a Location
     * header yield a new base url, and every other case becomes an ErrorResult.
     */
    public static final ApiResult mapResponse(ReceiverBackedHandler receiverBackedHandler, Yc0 response) {
        int code = response.a.n;
        Number number = code;
        // number is null for 2xx codes, so the branch below covers every other code; for example,
        // 204 goes to body handling and 404 to the error path.
        if (200 <= code && code < 300) {
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            ErrorHandler errorHandler = (ErrorHandler) receiverBackedHandler.mHandler;
            // Only 301 and 302 count as redirects; 303 and above fall through to the generic error
            // result.
            if (301 <= intValue && intValue < 303) {
                CharSequence location = Zc0.c(response.a, "Location");
                if (location != null) {
                    // On a redirect the part before the API path becomes the new base url
                    Pattern pattern = Pattern.compile("/player_api.php");
                    Matcher matcher = pattern.matcher(location);
                    Collection parts;
                    // Without a match, the parts come from bl.G applied to the whole Location.
                    if (!matcher.find()) {
                        parts = bl.G(location.toString());
                    } else {
                        // Splits on every occurrence of the path, keeping trailing empty parts; a
                        // Location of the form base, then /player_api.php, then a query yields the
                        // parts base and query.
                        ArrayList list = new ArrayList<>(10);
                        int start = 0;
                        do {
                            list.add(location.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        list.add(location.subSequence(start, location.length()).toString());
                        parts = list;
                    }
                    String[] segments = (String[]) parts.toArray(new String[0]);
                    // Only the first part is used: the text before the first /player_api.php, or
                    // whatever bl.G placed first.
                    String baseUrl = segments[0];
                    // The new base is saved under the url key only when the shared editor exists,
                    // but it is returned as a RetryResult either way.
                    SharedPreferences.Editor editor = AppPrefs.editor;
                    if (editor != null) {
                        editor.putString("url", baseUrl);
                        editor.apply();
                    }
                    return new RetryResult(segments[0]);
                }
                // A redirect that lacks a Location header is treated as an error.
                return new ErrorResult(((DefaultErrorHandler) errorHandler).mapError(new OM(response)));
            }
            return new ErrorResult(((DefaultErrorHandler) errorHandler).mapError(new OM(response)));
        }
        // A 2xx response with a null body becomes ErrorResult(EmptyResult.INSTANCE) rather than a
        // success.
        Object body = response.b;
        return body != null ? new SuccessResult(body) : new ErrorResult(EmptyResult.INSTANCE);
    }

    /**
     * Receiver setup: mHandler starts null, as registerReceiver and unregisterReceiver expect.
     */
    public ReceiverBackedHandler(D5 delegate) {
        this.mChannel = delegate;
    }

    /**
     * Network setup: the error handler goes in mHandler and the dispatcher provider in mChannel,
     * where mapResponse and execute read them.
     */
    public ReceiverBackedHandler(ErrorHandler errorHandler, DispatcherProvider dispatcherProvider) {
        this.mHandler = errorHandler;
        this.mChannel = dispatcherProvider;
    }

    /**
     * Menu setup: mChannel starts null and wrapMenuItem creates its cache there on first use.
     */
    public ReceiverBackedHandler(Context context) {
        this.mHandler = context;
    }
}
