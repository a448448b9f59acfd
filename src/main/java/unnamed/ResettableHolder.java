/*
 * Back-press callback whose handler does nothing, so while it is enabled it consumes back presses
 * without reacting to them.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class ResettableHolder extends OnBackPressedCallback {
    public ResettableHolder(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
