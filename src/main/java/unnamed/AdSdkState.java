package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the ad SDK has been initialised in this process. */
public final class AdSdkState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private AdSdkState() {
    }
}
