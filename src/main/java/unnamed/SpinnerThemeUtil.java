/*
 * Gives a ThemedSpinnerAdapter a drop-down theme, calling the setter only when the current theme
 * differs.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class SpinnerThemeUtil {
    public static void applyDropDownTheme(@NonNull ThemedSpinnerAdapter themedSpinnerAdapter, @Nullable Resources.Theme theme) {
        // Objects.equals treats two nulls as equal, so clearing a theme that is already null makes
        // no call.
        if (!Objects.equals(themedSpinnerAdapter.getDropDownViewTheme(), theme)) {
            themedSpinnerAdapter.setDropDownViewTheme(theme);
        }
    }
}
