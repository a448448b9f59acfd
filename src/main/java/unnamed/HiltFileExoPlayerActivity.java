package unnamed;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.PlayerBinding;

/**
 * Base of the local file player: the player body's hooks handed to the ones the file player overrides under its
 * own names (next/previous file, position saving), and the body's members under the names it calls them by.
 */
public abstract class HiltFileExoPlayerActivity extends ExoPlayerContext {
    /** 0 the local file player. */
    public final int playerKind;

    public HiltFileExoPlayerActivity(int playerKind) {
        this.playerKind = playerKind;
    }

    public PlayerBinding getViewBinding() {
        return getBinding();
    }

    public void setTitleText(String title) {
        setVideoTitle(title);
    }

    public void setupPlayer() {
        initPlayerControls();
    }

    @Override
    public void loadStream(long position, boolean autoplay) {
        onSeekTo(position, autoplay);
    }

    @Override
    public void onSkip() {
        onNext();
    }

    @Override
    public void playNextItem() {
        onNext();
    }

    @Override
    public void playPreviousItem() {
        onPrevious();
    }

    @Override
    public void onOptionsPressed() {
    }

    @Override
    public void commitChannelNumber() {
    }

    @Override
    public void onStreamChanged() {
    }

    @Override
    public void onStreamLoaded() {
    }

    /** The position to keep for the current file. */
    public void onSeekTo(long position, boolean fromSeek) {
    }

    public void onNext() {
    }

    public void onPrevious() {
    }
}
