/*
 * Shows and hides system bars by editing the decor view's system UI visibility bits, and sends
 * keyboard requests to a controller held in flagsHolder. hideSystemBars and showSystemBars walk
 * the type mask bit by bit. The add and clear helpers read the current flags and change only the
 * bits asked for.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsController extends LogHelper {
    public final MultiRoleHandler flagsHolder;
    public final Window window;

    public SystemBarsController(Window window, MultiRoleHandler multiRoleHandler) {
        this.window = window;
        this.flagsHolder = multiRoleHandler;
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // The OR keeps every flag already set; adding a bit that is already set has no effect.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Masks out only the bits in i, so all other flags survive.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }

    @Override // unnamed.LogHelper
    public final void hideSystemBars(int i) {
        int bit = 1;
        // Bits 1 through 512 are checked; mask bits above 512 are ignored, and only bits 1, 2 and
        // 8 lead to an action.
        while (bit <= 512) {
            // For bit 8, flagsHolder.target is cast to the keyboard controller, so target must
            // hold one whenever that bit is passed.
            if ((i & bit) != 0) {
                if (bit == 1) {
                    addSystemUiFlags(4);
                } else if (bit == 2) {
                    addSystemUiFlags(2);
                } else if (bit == 8) {
                    ((androidx.core.view.SoftwareKeyboardControllerCompat) this.flagsHolder.target).hide();
                }
            }
            bit <<= 1;
        }
    }

    @Override // unnamed.LogHelper
    public final void setLightStatusBar(boolean z) {
        if (z) {
            Window window = this.window;
            // When enabling, one window flag is cleared and another added before the light bit is
            // set; disabling clears only that bit and leaves the window flags as they are.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override // unnamed.LogHelper
    public final void setupSystemUi() {
        // Tags the decor view under a fixed key, then clears one visibility bit and sets another,
        // leaving all other bits unchanged.
        this.window.getDecorView().setTag(356039078, 2);
        clearSystemUiFlags(2048);
        addSystemUiFlags(4096);
    }

    @Override // unnamed.LogHelper
    public final void showSystemBars(int i) {
        int bit = 1;
        // Mirrors hideSystemBars bit by bit, clearing instead of adding and showing the keyboard
        // for bit 8.
        while (bit <= 512) {
            if ((i & bit) != 0) {
                if (bit == 1) {
                    clearSystemUiFlags(4);
                    // Bit 1 also clears the window's fullscreen flag, which hideSystemBars does not add.
                    this.window.clearFlags(1024);
                } else if (bit == 2) {
                    clearSystemUiFlags(2);
                } else if (bit == 8) {
                    ((androidx.core.view.SoftwareKeyboardControllerCompat) this.flagsHolder.target).show();
                }
            }
            bit <<= 1;
        }
    }
}
