/*
 * Adds a layout-change callback taking a view, five ints and an array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends LayoutListener {
    void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
