/*
 * Copies the bottom, left and right insets from each dispatch into a transient bar, asks the bar
 * to update its margins, and returns the same insets object. It can also hide an attached view and
 * tell the bar to dismiss with code 0.
 */
package unnamed;

import android.view.View;

public final class WindowInsetsApplier implements WindowInsetsListener {

    public final TransientBar host;

    public WindowInsetsApplier(TransientBar bar) {
        this.host = bar;
    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        int bottomInset = insets.getBottomInset();
        TransientBar host = this.host;
        // All three insets are stored before updateMargins runs, so the update sees the complete
        // new set.
        host.bottomInset = bottomInset;
        host.leftInset = insets.getLeftInset();
        host.rightInset = insets.getRightInset();
        host.updateMargins();
        return insets;
    }

    public void hideAndReset(View view) {
        // Visibility changes only when the view still has a parent; the dismiss dispatch runs in
        // either case.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        this.host.dispatchDismiss(0);
    }
}
