/*
 * Holds typed references to the views of activity_main. These are the included tab row, the
 * permission hint, layout and grant button, plus the LinearLayout root. inflate builds the layout
 * and hands it to bind. bind looks up each view by id and binds the tab include with
 * TabLayoutBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_main (media player home): the video/audio tabs include, the permission
 * request views and the fragment container.
 */
public final class MainActivityBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TabLayoutBinding tabs;
    public final TextView permissionHint;
    public final LinearLayout permissionLayout;
    public final Button actionButton;

    public MainActivityBinding(LinearLayout rootView, TabLayoutBinding tabs, TextView permissionHint,
                               LinearLayout permissionLayout, Button actionButton) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.permissionHint = permissionHint;
        this.permissionLayout = permissionLayout;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root itself, for
     * example with setContentView.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * The root view must be a LinearLayout, or the cast throws ClassCastException. The includeTabs
     * view is wrapped by its own binding rather than stored as a plain view.
     */
    public static MainActivityBinding bind(View v) {
        return new MainActivityBinding((LinearLayout) v,
                TabLayoutBinding.bind(RequiredViews.get(v, R.id.includeTabs)),
                RequiredViews.get(v, R.id.tvPermissionHint),
                RequiredViews.get(v, R.id.llPermission),
                RequiredViews.get(v, R.id.buttonGrant));
    }
}
