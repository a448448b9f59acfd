package unnamed;

import android.view.View;

/**
 * Told the window insets applied to a view.
 */
public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
