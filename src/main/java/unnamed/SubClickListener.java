package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.subs.SubActivity;
import com.aldator.ultraxcplayer.subs.SubsModel;

/**
 * Clicks of the subscription screen: kind 0 the back button, 1 subscribe (the first plan whose price
 * Google Play reported), 2 restore (asks Play again for the purchases, which set or clear the paid
 * flag).
 */
public final class SubClickListener implements View.OnClickListener {

    public final SubActivity activity;

    public final int kind;

    public SubClickListener(SubActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                for (SubsModel model : activity.subsModels) {
                    if (model.isVisible()) {
                        activity.startPurchase(model);
                        return;
                    }
                }
                return;
            default:
                if (activity.billingManager != null) {
                    activity.billingManager.startConnection(false);
                }
        }
    }
}
