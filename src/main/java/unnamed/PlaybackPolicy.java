/*
 * Contract that judges media requests as allowed or blocked and builds controllers from a config.
 */
package unnamed;

public interface PlaybackPolicy {
    boolean isAllowed(MediaRequest request);

    PlaybackController create(PlaybackConfig blocked);

    boolean isBlocked(MediaRequest request);
}
