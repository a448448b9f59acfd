package unnamed;

import java.lang.ref.WeakReference;

/**
 * A message shown for a while: duration is the display time in ms (-1 short, -2 indefinite,
 * 0 the default), callback weakly refers to its MessageTarget, paused is set while its timeout
 * is held back.
 */
public final class DelayedMessage {
    public final WeakReference callback;
    public int duration;
    public boolean paused;

    public DelayedMessage(int duration, MessageTarget target) {
        this.callback = new WeakReference(target);
        this.duration = duration;
    }
}
