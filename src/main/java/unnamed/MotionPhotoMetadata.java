package unnamed;

import java.util.Collection;

/**
 * The motion photo layout read from an XMP packet (BrowserLauncher.parseXmpMetadata): the
 * presentation timestamp of the still photo (C.TIME_UNSET when absent) and the container items
 * (MediaEntry), the JPEG first. kind is the code BrowserLauncher passes along with them (3).
 */
public final class MotionPhotoMetadata {
    public final long photoPresentationTimestampUs;
    public final Collection items;
    public final int kind;

    public MotionPhotoMetadata(long photoPresentationTimestampUs, Collection items, int kind) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
        this.kind = kind;
    }
}
