package unnamed;

import android.view.View;

/**
 * Views of a dashboard row whose focus FocusChangeHandler shows: three items that scale while
 * focused and the indicator shown while the row holds the focus.
 */
public final class DashboardViews {
    public final View firstItem;
    public final View secondItem;
    public final View thirdItem;
    public final View focusIndicator;

    public DashboardViews(View firstItem, View secondItem, View thirdItem, View focusIndicator) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.focusIndicator = focusIndicator;
    }
}
