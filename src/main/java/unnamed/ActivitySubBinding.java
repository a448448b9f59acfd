package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * The purchase details of the subscription screen (order id, purchase date, status, auto-renewal
 * note); the screen's own binding builds on it. The auto-renewal text may be absent.
 */
public class ActivitySubBinding implements ViewBinding {
    public final View rootView;
    public final View purchaseDetails;
    public final TextView orderIdText, purchaseDateText, statusText, autoRenewalText;

    public ActivitySubBinding(View rootView, View purchaseDetails, TextView orderIdText, TextView purchaseDateText, TextView statusText,
                              TextView autoRenewalText) {
        this.rootView = rootView;
        this.purchaseDetails = purchaseDetails;
        this.orderIdText = orderIdText;
        this.purchaseDateText = purchaseDateText;
        this.statusText = statusText;
        this.autoRenewalText = autoRenewalText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySubBinding bind(View v) {
        return new ActivitySubBinding(v, BindingLookup.req(v, R.id.purchaseInfoView), BindingLookup.req(v, R.id.tvOderId),
                BindingLookup.req(v, R.id.tvPurchaseDate), BindingLookup.req(v, R.id.tvStatus), v.findViewById(R.id.tvAutoRenew));
    }
}
