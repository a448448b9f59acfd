package unnamed;

/**
 * A state of playback with its rank level.
 */
public class PlayState {
    public final int level;

    public PlayState(int level) {
        this.level = level;
    }
}
