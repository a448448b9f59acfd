/*
 * Inflates or binds the app update layout and keeps its views: the root LinearLayout, the included
 * app bar, button row and ad layout, each wrapped by its own binding, and the content and progress
 * views kept as plain views. Each id is fetched through BindingLookup.req.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/** View binding of activity_app_update: header, version content, spinner, button row and banners. */
public final class AppUpdateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeaderBinding header;
    /**
     * contentLayout is the llContent view, in which AppUpdateUiRunnable finds tvVersion;
     * loaderView is the progressBar.
     */
    public final View contentLayout, loaderView;
    public final ButtonsBinding buttons;
    public final AdLayoutBinding containers;

    public AppUpdateBinding(LinearLayout rootView, HeaderBinding header, View contentLayout, View loaderView, ButtonsBinding buttons,
                            AdLayoutBinding containers) {
        this.rootView = rootView;
        this.header = header;
        this.contentLayout = contentLayout;
        this.loaderView = loaderView;
        this.buttons = buttons;
        this.containers = containers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppUpdateBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attach is false, so the inflated root is not added to any view
        // group here.
        return bind(inflater.inflate(R.layout.activity_app_update, null, false));
    }

    public static AppUpdateBinding bind(View v) {
        // The view must be the layout's root LinearLayout, or the cast throws ClassCastException.
        return new AppUpdateBinding((LinearLayout) v, HeaderBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                BindingLookup.req(v, R.id.llContent), BindingLookup.req(v, R.id.progressBar),
                ButtonsBinding.bind(BindingLookup.req(v, R.id.includeButton)), AdLayoutBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)));
    }
}
