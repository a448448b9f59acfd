/*
 * Read-only face over a ContentWrapper: each getter and toString hands straight to the wrapped
 * object, so the payload holds no state of its own.
 */
package unnamed;

import android.content.ClipData;

/**
 * Content received by a view: clip, source and flags.
 */
public final class ContentPayload {
    public final ContentWrapper wrapper;

    public ContentPayload(ContentWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public ClipData getClip() {
        return wrapper.getClip();
    }

    public int getSource() {
        return wrapper.getSource();
    }

    public int getFlags() {
        return wrapper.getFlags();
    }

    @Override
    public String toString() {
        return wrapper.toString();
    }
}
