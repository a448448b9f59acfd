package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/**
 * Answer to a product details query of the billing manager: files the details under the product id
 * in its cache and hands them (or null when Play has none) to the purchase callback.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {

    public final Histogram billingManager;

    public final PurchaseCallback callback;

    public final String productId;

    public final int kind;

    public ProductDetailsListener(Histogram billingManager, PurchaseCallback callback, String productId, int kind) {
        this.billingManager = billingManager;
        this.callback = callback;
        this.productId = productId;
        this.kind = kind;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        ProductDetails details = null;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
            details = list.get(0);
            this.billingManager.productDetailsCache.put(this.productId, details);
        }
        ProductDetails found = details;
        this.callback.activity.runOnUiThread(() -> this.callback.invoke(found));
    }
}
