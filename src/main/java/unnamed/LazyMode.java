package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Thread-safety mode of a lazy value; {@link #mode()} gives Kotlin's own constant. */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    private final LazyThreadSafetyMode kotlinMode;

    LazyMode(LazyThreadSafetyMode kotlinMode) {
        this.kotlinMode = kotlinMode;
    }

    public LazyThreadSafetyMode mode() {
        return kotlinMode;
    }
}
