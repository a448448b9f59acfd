package unnamed;

import com.aldator.ultraxcplayer.players.exo.PlayerSession;

/**
 * Base of the stream players (live and VOD). The body's hooks are handed to the hooks each player overrides
 * under its own names; a hook a player does not override does nothing.
 */
public abstract class BasePlayerActivity extends PlayerSession {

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
