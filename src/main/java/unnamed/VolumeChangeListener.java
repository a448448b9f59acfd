/*
 * Abstract callback whose subclasses receive a VolumeInfo through onVolumeChanged.
 */
package unnamed;

public abstract class VolumeChangeListener {
    public abstract void onVolumeChanged(VolumeInfo volumeInfo);
}
