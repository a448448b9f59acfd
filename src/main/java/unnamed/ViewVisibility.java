package unnamed;

import android.view.View;

/** Player overlay visibility: show makes a view visible, hide removes it (GONE) or only hides it (INVISIBLE). */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view, boolean animate) {
        ViewUtils.setVisible(view, true);
    }

    public static void hide(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.INVISIBLE);
        }
    }
}
