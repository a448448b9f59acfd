/*
 * Dialog that lists the media routes matching a selector. While attached to a window it keeps a
 * callback registered with RouteManager. Each refresh copies the global route list, filters and
 * sorts it, and then either swaps it into items and rebuilds the adapter or, if the last swap was
 * too recent, posts it to refreshHandler. onCreate must have built items and the adapter before a
 * refresh can apply a list, and detaching unregisters the callback and drops any pending list.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

import java.util.ArrayList;
import java.util.Collections;

public final class MediaRouteChooserDialog extends BaseDialog {
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; refreshRoutes does nothing without
     * it, and setSelector re-registers the callback only while it is set.
     */
    public boolean attached;
    public final Context context;
    public RouteListAdapter adapter;
    public ArrayList items;
    /**
     * Uptime in milliseconds of the last applied list; it starts at 0, so the first refresh
     * applies at once when uptime is already at least the delay.
     */
    public long lastUpdateTime;
    public RecyclerView recyclerView;
    /**
     * While this is non-null, refreshRoutes does nothing.
     */
    public RouteController route;
    public final PlayerHandler refreshHandler;
    public final RouteCallback routeCallback;
    public final RouteManager router;
    public RouteSelector selector;
    public final long updateDelayMs;

    public MediaRouteChooserDialog(Context context) {
        this(RouteThemeUtils.createThemedContext(context, false));
    }

    // The themed wrapper is both the dialog's context and the source of its theme
    private MediaRouteChooserDialog(ContextThemeWrapper wrapper) {
        super(wrapper, resolveTheme(wrapper));
        // Starts as the empty selector until setSelector replaces it.
        this.selector = RouteSelector.EMPTY;
        this.refreshHandler = new PlayerHandler(this, 4);
        Context context2 = getContext();
        this.router = RouteManager.getInstance(context2);
        this.routeCallback = new RouteCallback(this, 3);
        this.context = context2;
        // Minimum spacing in milliseconds between two list updates, read from a resource.
        this.updateDelayMs = (long) this.context.getResources().getInteger(R.integer.mr_update_routes_delay_ms);
    }

    private static int resolveTheme(ContextThemeWrapper wrapper) {
        int resourceId;
        int themeResource = RouteThemeUtils.getThemeResource(wrapper, R.attr.mediaRouteTheme);
        // 0 means mediaRouteTheme did not resolve, so the id from getRouterThemeId is used
        // instead.
        if (themeResource == 0) {
            resourceId = RouteThemeUtils.getRouterThemeId(wrapper);
        } else {
            resourceId = themeResource;
        }
        return resourceId;
    }

    public final void refreshRoutes() {
        if (this.route == null && this.attached) {
            this.router.getClass();
            RouteManager.checkCallingThread();
            // Works on a copy, so removing entries never alters the router's own list.
            ArrayList arrayList = new ArrayList(RouteManager.getGlobalRouter().routes);
            int size = arrayList.size();
            // Walks from the end so that remove(i) shifts only elements already checked; default
            // or Bluetooth routes, disabled routes and non-matching routes are dropped.
            while (true) {
                int i = size - 1;
                if (size <= 0) {
                    break;
                }
                RouteController routeInfo = (RouteController) arrayList.get(i);
                if (routeInfo.isDefaultOrBluetooth() || !routeInfo.enabled || !routeInfo.matchesSelector(this.selector)) {
                    arrayList.remove(i);
                }
                size = i;
            }
            Collections.sort(arrayList, RouteComparator.INSTANCE);
            long uptimeMillis = SystemClock.uptimeMillis() - this.lastUpdateTime;
            long delay = this.updateDelayMs;
            // For example, with a delay of 300, last update at 1000 and now at 1100, the elapsed
            // 100 is below 300, so the list is posted as message 1 for time 1300.
            if (uptimeMillis >= delay) {
                this.lastUpdateTime = SystemClock.uptimeMillis();
                this.items.clear();
                this.items.addAll(arrayList);
                this.adapter.rebuildItems();
                return;
            }
            PlayerHandler playerHandler = this.refreshHandler;
            // Cancels an earlier pending list, so only the newest one is delivered.
            playerHandler.removeMessages(1);
            playerHandler.sendMessageAtTime(playerHandler.obtainMessage(1, arrayList), delay + this.lastUpdateTime);
        }
    }

    public final void setSelector(RouteSelector routeSelector) {
        if (routeSelector != null) {
            // An equal selector is a no-op; a new one re-registers the callback when attached and
            // then refreshes.
            if (!this.selector.equals(routeSelector)) {
                this.selector = routeSelector;
                if (this.attached) {
                    this.router.removeCallback(this.routeCallback);
                    this.router.addCallback(this.selector, this.routeCallback, 1);
                }
                refreshRoutes();
                return;
            }
            return;
        }
        throw new IllegalArgumentException("selector must not be null");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached must be set before refreshRoutes, whose guard skips all work otherwise.
        this.attached = true;
        this.router.addCallback(this.selector, this.routeCallback, 1);
        refreshRoutes();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int width;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mr_picker_dialog);
        int lightBackground = R.color.mr_dynamic_dialog_background_light;
        int darkBackground = R.color.mr_dynamic_dialog_background_dark;
        Context context = this.context;
        getWindow().getDecorView().setBackgroundColor(ContextCompatHelper.getColor(context, RouteThemeUtils.isLightTheme(context) ? lightBackground : darkBackground));
        this.items = new ArrayList();
        ((ImageButton) findViewById(R.id.mr_picker_close_button)).setOnClickListener(new ClickHandler(this, 4));
        this.adapter = new RouteListAdapter(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.mr_picker_list);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        Context context2 = this.context;
        // Tablets get their width from getDialogWidth and a height of -2; other devices use -1 for
        // both.
        if (context2.getResources().getBoolean(R.bool.is_tablet)) {
            width = AppUtils.getDialogWidth(context2);
        } else {
            width = -1;
        }
        Context context3 = this.context;
        int height = -2;
        if (!context3.getResources().getBoolean(R.bool.is_tablet)) {
            height = -1;
        }
        getWindow().setLayout(width, height);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
        this.router.removeCallback(this.routeCallback);
        // Removes a list still waiting in the handler, so none is delivered after detaching.
        this.refreshHandler.removeMessages(1);
    }
}
