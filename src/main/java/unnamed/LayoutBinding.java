/*
 * View binding for a layout whose ConstraintLayout root holds a single button, exposed under two
 * field names.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button button;
    /** The update screen's name for its button (AppVersionUpdateActivity). */
    public final Button btnUpdate;

    public LayoutBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
        // btnUpdate is the same Button instance as button, not a second view.
        this.btnUpdate = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
