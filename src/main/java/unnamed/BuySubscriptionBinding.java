/*
 * Holds the subscription screen's views so callers reach them by field. The constructor maps each
 * layout view onto the field name the screen reads, and getRoot hands back the top-level
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_buy_subscription as BuySubscriptionBindingInflater builds it: app bar,
 * the package section (header), the benefits list, the buy and manage buttons, the purchase
 * details (info) and the upcoming-features list (footer).
 */
public final class BuySubscriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IncludeAppBarBinding includeAppBar;
    /**
     * headerView, infoView and footerView are typed as plain View, so a caller that needs the
     * concrete layout must cast. buttonSecondary is the manage-subscription button and buttonBuy
     * is the purchase button.
     */
    public final View headerView, infoView, footerView, buttonBuy, buttonSecondary;
    public final RecyclerView recyclerViewBenefits, recyclerViewUpcoming;

    public BuySubscriptionBinding(ConstraintLayout rootView, LinearLayout aboutPackageView, TextView buttonManageSubscription,
                                  TextView buttonPurchase, IncludeAppBarBinding includeAppBar, RecyclerView noteRecyclerView,
                                  LinearLayout purchaseInfoView, RecyclerView recyclerView, TextView tvAutoRenew, TextView tvOderId,
                                  TextView tvPurchaseDate, TextView tvStatus) {
        this.rootView = rootView;
        this.headerView = aboutPackageView;
        this.buttonSecondary = buttonManageSubscription;
        this.buttonBuy = buttonPurchase;
        this.includeAppBar = includeAppBar;
        // One RecyclerView, the note list, is exposed under two names. footerView and
        // recyclerViewUpcoming are the same widget, so a change made through either name shows
        // under the other.
        this.footerView = this.recyclerViewUpcoming = noteRecyclerView;
        this.infoView = purchaseInfoView;
        this.recyclerViewBenefits = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
