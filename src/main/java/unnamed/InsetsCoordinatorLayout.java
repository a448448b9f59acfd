package unnamed;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A coordinator layout that keeps the last insets applied to it and whether a status bar
 * background is drawn for them.
 */
public class InsetsCoordinatorLayout extends CoordinatorLayout {
    public WindowInsetsState mLastInsets;
    public boolean mDrawStatusBarBackground;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
