package unnamed;

import android.content.SharedPreferences;

import com.aldator.ultraxcplayer.subs.SubActivity;
import com.aldator.ultraxcplayer.subs.SubsModel;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Billing manager of the subscription screen and of the dashboard's subscription check, over the
 * Play Billing library. The paid flag (lockLol) follows what Google Play reports: it is set only
 * for a purchase in the PURCHASED state and cleared when Play answers with none. Where the billing
 * service can't be reached the connection fails and the flag is left as it is (unpaid on a fresh
 * install).
 */
public final class Histogram implements PurchasesUpdatedListener, BillingClientStateListener {

    public static final String SUBS_PRODUCT_ID = "com.aldator.ultraxcplayer.pro";

    public final BaseBindingActivity activity;

    /** The subscription screen, or null for the dashboard's silent check. */
    public final SubActivity subActivity;

    public BillingClient billingClient;

    /** Product details already fetched, by product id. */
    public final LinkedHashMap<String, ProductDetails> productDetailsCache = new LinkedHashMap<>();

    /** True for a check that only refreshes the paid flag, without plans or purchase details shown. */
    public boolean silent;

    public Histogram(BaseBindingActivity activity, SubActivity subActivity) {
        this.activity = activity;
        this.subActivity = subActivity;
        this.billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public final void startConnection(boolean silent) {
        this.silent = silent;
        if (this.billingClient.isReady()) {
            onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());
            return;
        }
        this.billingClient.startConnection(this);
    }

    /** The dashboard's check: refreshes the paid flag from the purchases Play reports. */
    public final void checkSubscription(boolean silent) {
        startConnection(silent);
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        queryPurchases();
        if (!this.silent && this.subActivity != null) {
            queryPlans();
        }
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
    }

    private void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build();
        this.billingClient.queryPurchasesAsync(params, (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                handlePurchases(purchases, true);
            }
        });
    }

    /** Asks Play for the subscription's base plans and shows their prices on the screen. */
    private void queryPlans() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SUBS_PRODUCT_ID).setProductType(BillingClient.ProductType.SUBS).build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        this.billingClient.queryProductDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null) {
                return;
            }
            for (ProductDetails details : detailsList) {
                this.productDetailsCache.put(details.getProductId(), details);
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                if (offers == null) {
                    continue;
                }
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
                    if (phases.isEmpty()) {
                        continue;
                    }
                    ProductDetails.PricingPhase phase = phases.get(phases.size() - 1);
                    SubsModel model = new SubsModel();
                    model.setSubsName(details.getName());
                    model.setFormattedPrice(phase.getFormattedPrice());
                    model.setBillingPeriod(phase.getBillingPeriod());
                    model.setRecurrenceMode(phase.getRecurrenceMode());
                    model.setBasePlanId(offer.getBasePlanId());
                    model.setOfferToken(offer.getOfferToken());
                    model.setVisible(true);
                    this.subActivity.runOnUiThread(new ErrorRunnable(17, this.subActivity, model));
                }
            }
        });
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases, false);
        }
    }

    /**
     * Sets the paid flag for a purchase Play reports as PURCHASED (acknowledging it once); a full
     * list without one clears the flag.
     */
    public final void handlePurchases(List<Purchase> purchases, boolean fullList) {
        boolean paid = false;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            paid = true;
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                this.billingClient.acknowledgePurchase(params, result -> { });
            }
            if (!this.silent && this.subActivity != null) {
                this.subActivity.runOnUiThread(new ErrorRunnable(16, this.subActivity, purchase));
            }
        }
        if (paid || fullList) {
            SharedPreferences.Editor editor = AppPreferences.editor;
            if (editor != null) {
                editor.putBoolean("lockLol", paid);
                editor.apply();
            }
        }
    }
}
