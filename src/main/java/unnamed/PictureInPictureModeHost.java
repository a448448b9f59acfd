/*
 * Lets callers add and remove listeners for picture-in-picture mode changes.
 */
package unnamed;

public interface PictureInPictureModeHost {
    void addOnPictureInPictureModeChangedListener(ValueConsumer listener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer listener);
}
