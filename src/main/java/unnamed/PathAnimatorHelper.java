/*
 * Builds an ObjectAnimator that moves a property along a Path. The converter is null, so the
 * property must accept the path's points as they are.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorHelper {
    public static <T, V> ObjectAnimator animateAlongPath(
            T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
