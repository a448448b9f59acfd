package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/** The player surface's gesture detector; ControllerCallback turns the gestures into player actions. */
public final class VolumeGestureHandler extends GestureDetector {
    public VolumeGestureHandler(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
