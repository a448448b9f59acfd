package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The account screen binding as AccountInfoBindingInflater builds it, from the three include
 * bindings; the includes are re-read as the two-slot bindings the screen uses.
 */
public final class ActivityAccountInfoBinding extends AccountInfoBinding {
    public ActivityAccountInfoBinding(ConstraintLayout rootView, IncludeBinding adLayout, IncludeBinding appBar, IncludeBinding button,
                                      TextView tvAccountStatus, TextView tvActiveConnection, TextView tvCreatedAt, TextView tvExpiry,
                                      TextView tvIsTrail, TextView tvMaxConnection, TextView tvUsername) {
        super(rootView, ButtonsBinding.bind(adLayout.getRoot()), ButtonsBinding.bind(appBar.getRoot()), ButtonsBinding.bind(button.getRoot()),
                tvAccountStatus, tvActiveConnection, tvCreatedAt, tvExpiry, tvIsTrail, tvMaxConnection, tvUsername);
    }
}
