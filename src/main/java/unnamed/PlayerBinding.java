/*
 * View binding for a layout whose root is a RelativeLayout holding a YouTubePlayerView; both views
 * are passed in already built, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class PlayerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final YouTubePlayerView youtubePlayerView;

    public PlayerBinding(RelativeLayout relativeLayout, YouTubePlayerView youTubePlayerView) {
        this.rootView = relativeLayout;
        this.youtubePlayerView = youTubePlayerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
