/*
 * Chooses a TransformImpl once in the static initializer, the API 29 variant on Android 10 and
 * later, and routes the static setters through it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class TransformCompat {
    public static final PropertyCompat translationAlphaProperty;
    public static TransformImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TransformImplApi29();
        } else {
            impl = new TransformImpl();
        }
        // Property handles identified by name and a numeric id; only the alpha one is kept in a
        // field.
        translationAlphaProperty = new PropertyCompat("translationAlpha", 10, Float.class);
        Class rectType = Rect.class;
        new PropertyCompat("clipBounds", 11, rectType);
    }

    public static void setTransitionAlpha(View view, int alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
