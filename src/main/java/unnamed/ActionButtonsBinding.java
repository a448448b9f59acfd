/*
 * Typed pair of action buttons inside an already inflated view; there is no inflate, so the layout
 * must come from elsewhere, such as an include.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/** View binding of action_buttons as a primary (positive) and a secondary (negative) action. */
public final class ActionButtonsBinding implements ViewBinding {
    public final View rootView;
    public final View primaryButton, secondaryButton;

    public ActionButtonsBinding(View rootView, View primaryButton, View secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActionButtonsBinding bind(View view) {
        // The root is stored uncast, so any view type containing both ids can be bound.
        return new ActionButtonsBinding(view, BindingLookup.req(view, R.id.buttonPositive), BindingLookup.req(view, R.id.buttonNegative));
    }
}
