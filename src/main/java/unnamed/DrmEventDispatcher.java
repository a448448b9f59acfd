package unnamed;

import android.os.Handler;

/**
 * Posts DRM session events to listeners.
 */
public class DrmEventDispatcher {
    public Handler handler;
}
