package unnamed;

import android.content.SharedPreferences;
import android.view.View;

/** View helpers, and the "MyPref" store as some readers name it (set by AppActivity with ViewUtils). */
public final class Extensions {
    public static SharedPreferences preferences;

    private Extensions() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }

    public static void setGone(View view, boolean gone) {
        ViewUtils.setGone(view, gone);
    }
}
