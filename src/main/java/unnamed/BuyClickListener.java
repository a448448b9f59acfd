package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.subs.BuySubscription;
import com.aldator.ultraxcplayer.subs.SubActivity;

/**
 * Clicks of the subscription info screen: kind 0 the back button, 1 the buy button, which opens the
 * plan list (SubActivity), where the purchase itself runs.
 */
public final class BuyClickListener implements View.OnClickListener {

    public final BuySubscription activity;

    public final int kind;

    public BuyClickListener(BuySubscription activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BuySubscription activity = this.activity;
        if (this.kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.startActivity(new Intent(activity, SubActivity.class));
        }
    }
}
