package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.players.exo.PlayerSession;

/**
 * Base of the stream players (live and VOD). The body's hooks are handed to the hooks each player overrides
 * under its own names; a hook a player does not override does nothing.
 */
public abstract class BasePlayerActivity extends PlayerSession {

    /** 1 the VOD player, 2 the live player. */
    public final int playerKind;
    /** The live player's category (from the intent) and its delayed actions (typed channel number, retries). */
    public static CategoryModel categoryModel;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BasePlayerActivity() {
        this(1);
    }

    public BasePlayerActivity(int playerKind) {
        this.playerKind = playerKind;
    }

    /**
     * The VOD player saves a movie's or an episode's position as it stops; one played to its end is not saved again
     * (its end took it out of the recent watches).
     */
    @Override
    public void onStop() {
        PlayerControls controls = getViewModel().playerState;
        if (playerKind == 1 && controls != null && controls.player != null && controls.player.getPlaybackState() != Player.STATE_ENDED) {
            String type = getIntent().getStringExtra("type");
            if ("movie".equals(type)) {
                WatchTimeUpdaterKt.saveWatchTime(getViewModel(), controls.player.getCurrentPosition(), streamData);
            } else if ("series".equals(type)) {
                WatchTimeUpdaterKt.saveEpisodeWatchTime(getViewModel(), controls.player.getCurrentPosition(), episodeSeasonModel, streamData);
            }
        }
        super.onStop();
    }

    public RecentWatchViewModel getPlayerViewModel() {
        return getViewModel();
    }

    /** Sets up the player views and the first (empty) player, before any stream is played. */
    public void initPlayer() {
        initPlayerControls();
    }

    public void setupPlayer() {
        initPlayerControls();
    }

    public void playUrl(String url) {
        openStream(url);
    }

    /** Pauses the current item (it stays loaded, so a resume prompt can continue it). */
    public void stopPlayback() {
        pausePlayback();
    }

    public void releasePlayer() {
        releaseResources();
    }

    public void updateTitle(String title) {
        setVideoTitle(title);
    }

    /** The live list has no channel to play: the screen closes. */
    public void handleEmptyStreamList() {
        finish();
    }

    @Override
    public void loadStream(long position, boolean autoplay) {
        onSeekTo(position, autoplay);
        onTimeChanged(position, autoplay);
    }

    @Override
    public void onSkip() {
        onNextItem();
        playNext();
    }

    @Override
    public void playNextItem() {
        onNextItem();
        playNext();
    }

    @Override
    public void playPreviousItem() {
        onPreviousItem();
        playPrevious();
    }

    @Override
    public void onOptionsPressed() {
        onIdle();
    }

    @Override
    public void commitChannelNumber() {
        postDelayedAction();
    }

    @Override
    public void onLockToggled() {
    }

    @Override
    public void onStreamChanged() {
        onItemSelected(0);
    }

    @Override
    public void onStreamLoaded() {
        onPlaybackStarted();
    }

    @Override
    public void onSpeedChanged(int speed) {
    }

    @Override
    public void onEnded() {
        onPlaybackEnded();
    }

    // VOD player hooks
    public void onSeekTo(long position, boolean isRewind) {
    }

    public void onPlaybackStarted() {
    }

    public void onPlaybackStopped() {
    }

    public void onNextItem() {
    }

    public void onPreviousItem() {
    }

    public void onPlaybackEnded() {
    }

    public void onPlaybackError(int errorCode) {
    }

    // live player hooks
    public void onIdle() {
    }

    public void onTimeChanged(long time, boolean flag) {
    }

    public void onItemSelected(int i) {
    }

    public void playNext() {
    }

    public void playPrevious() {
    }

    public void handleBackPress() {
    }

    public void postDelayedAction() {
    }
}
