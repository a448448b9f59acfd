/*
 * Builds a MediaPlayer for a context, session and handler, and may throw WrappedException.
 */
package unnamed;

import android.content.Context;

public interface MediaPlayerFactory {
    MediaPlayer create(Context context, PlaybackSession2 playbackSession2, MultiRoleHandler multiRoleHandler) throws WrappedException;
}
