/*
 * PopupWindow subclass with no behaviour of its own; its constructor forwards context, attributes,
 * default style attribute and style resource unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class AppPopupWindow extends PopupWindow {
    public AppPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
