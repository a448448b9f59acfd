/*
 * Access points that ContentPayload reads its clip, source and flags through.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Gives access to wrapped content.
 */
public interface ContentWrapper {
    Object unwrap();

    ClipData getClip();

    ContentInfo getWrapped();

    int getFlags();

    int getSource();
}
