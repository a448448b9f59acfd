/*
 * Starts a Play purchase from fetched product details: ProductDetailsListener calls invoke on the
 * UI thread, and invoke builds one product entry, adds the matching offer token for subscriptions
 * and launches the billing flow through the billing manager's client. Missing details or an
 * unmatched base plan end in a posted error message instead.
 */
package unnamed;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.subs.SubActivity;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

/**
 * Receives the product details of a plan the user picked and opens Google Play's purchase sheet for
 * the offer of that base plan; without details (billing unavailable) it tells the user instead.
 */
public final class PurchaseCallback {

    public final String type;

    public final Histogram billingManager;

    public final SubActivity activity;

    public final String basePlanId;

    public PurchaseCallback(String type, Histogram billingManager, SubActivity activity, String basePlanId) {
        this.type = type;
        this.billingManager = billingManager;
        this.activity = activity;
        this.basePlanId = basePlanId;
    }

    public final void invoke(ProductDetails details) {
        if (details == null) {
            String message = this.activity.getString(R.string.something_went_wrong);
            this.activity.runOnUiThread(new ErrorRunnable(19, message, this.activity));
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder product =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        // Subscriptions need an offer token to launch; other product types go straight to the
        // flow.
        if (this.type.equals("subs")) {
            String offerToken = null;
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers != null) {
                // The first offer whose base plan matches wins: with offers for monthly and yearly
                // and basePlanId yearly, the yearly offer's token is used.
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    if (offer.getBasePlanId().equals(this.basePlanId)) {
                        offerToken = offer.getOfferToken();
                        break;
                    }
                }
            }
            // No offer for this base plan means there is no purchase to start, so the user gets
            // the error instead of a flow.
            if (offerToken == null) {
                String message = this.activity.getString(R.string.something_went_wrong);
                this.activity.runOnUiThread(new ErrorRunnable(19, message, this.activity));
                return;
            }
            product.setOfferToken(offerToken);
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build())).build();
        this.billingManager.billingClient.launchBillingFlow(this.activity, params);
    }
}
