/*
 * Final subclass that adds nothing to PlaybackSessionBase and cannot be subclassed.
 */
package unnamed;

public final class PlaybackSession extends PlaybackSessionBase {}
