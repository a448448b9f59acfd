package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding merged over the two-slot includes: the button row (action_buttons), the ad layout
 * (include_ad_layout) and the app bar (include_app_bar). Screens read the two slots under their own
 * names, so each slot is exposed under every name its callers use.
 */
public final class ButtonsBinding implements ViewBinding {
    public final View rootView;
    public final View leftView, negativeButton, backButton, btnBack, addUserButton, startLayout, iconView;
    public final View rightView, positiveButton, updateButton, btnAction, loginButton, endLayout;

    public ButtonsBinding(View rootView, View left, View right) {
        this.rootView = rootView;
        leftView = negativeButton = backButton = btnBack = addUserButton = startLayout = iconView = left;
        rightView = positiveButton = updateButton = btnAction = loginButton = endLayout = right;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Left slot: the negative button, the first banner or the back icon; right slot likewise. */
    public static ButtonsBinding bind(View view) {
        return new ButtonsBinding(view, BindingLookup.first(view, R.id.buttonNegative, R.id.rlAdFirst, R.id.ivBack),
                BindingLookup.first(view, R.id.buttonPositive, R.id.rlAdSecond, R.id.tvTitle));
    }
}
