package unnamed;

import android.app.Activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * The trailer screen's YouTube listener (kind 2): once the player is ready it loads the video id the screen was
 * started with (extra "youtube_trailer") from the start.
 */
public final class PlayerListener extends AbstractYouTubePlayerListener {
    public final Object owner;
    public final int kind;

    public PlayerListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        if (kind == 2 && owner instanceof Activity) {
            String videoId = ((Activity) owner).getIntent().getStringExtra("youtube_trailer");
            if (videoId != null && videoId.length() != 0) {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        }
    }
}
