package unnamed;

import android.os.Handler;

/**
 * Posts audio events to the listener through its handler (no handler: no listener).
 */
public class AudioEventDispatcher {
    public final Handler handler;
    public final AudioSinkCallbacks listener;

    public AudioEventDispatcher(Handler handler, AudioSinkCallbacks listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
