/*
 * Holds the splash layout's root, two ad containers and progress bar. inflate builds
 * activity_splash without a parent, then bind finds each child by id through RequiredViews.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.aldator.ultraxcplayer.R;

/** View binding of activity_splash: the splash root with its two ad containers and a progress bar. */
public final class SplashBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout adContainer;
    public final RelativeLayout facebookAdContainer;
    public final ProgressBar progressBar;

    public SplashBinding(RelativeLayout rootView, RelativeLayout adContainer, RelativeLayout facebookAdContainer, ProgressBar progressBar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.facebookAdContainer = facebookAdContainer;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so nothing is added to a view
        // tree here.
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static SplashBinding bind(View view) {
        // The top view is cast to RelativeLayout, so activity_splash must have one as its root.
        return new SplashBinding((RelativeLayout) view, RequiredViews.get(view, R.id.adContainer), RequiredViews.get(view, R.id.facebookAdContainer), RequiredViews.get(view, R.id.progressBar));
    }
}
