package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.aldator.ultraxcplayer.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.functions.Function1;

/**
 * Inflates the trailer screen's layout (activity_you_tube_player) into its PlayerBinding; INFLATER is the shared
 * instance the screen hands to its base activity.
 */
public final class YouTubeLayout implements Function1<LayoutInflater, PlayerBinding> {
    public static final YouTubeLayout INFLATER = new YouTubeLayout();

    @Override
    public PlayerBinding invoke(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_you_tube_player, null, false);
        YouTubePlayerView playerView = root.findViewById(R.id.playerView);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.playerView));
        }
        return new PlayerBinding((RelativeLayout) root, playerView);
    }
}
