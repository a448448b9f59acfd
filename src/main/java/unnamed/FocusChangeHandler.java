package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus listener whose target is picked by kind: 0, 1 and 2 style the side menu's settings, exit
 * and switch-user entries; any other kind toggles the reload label. Kind -1 is a dashboard card.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final IncludeMenuBinding views;
    /** A dashboard card and its focus action (kind -1); without an action the card itself is scaled. */
    public final View card;
    public final Function1<Object, Unit> action;

    public FocusChangeHandler(View card, Function1<Object, Unit> action) {
        this.kind = -1;
        this.views = null;
        this.card = card;
        this.action = action;
    }

    /**
     * Ignores the activity and always uses kind 0.
     */
    public FocusChangeHandler(IncludeMenuBinding dashboardViews, NewDashboardActivity newDashboardActivity) {
        this.kind = 0;
        this.views = dashboardViews;
        this.card = null;
        this.action = null;
    }

    public FocusChangeHandler(IncludeMenuBinding dashboardViews, int i) {
        this.kind = i;
        this.views = dashboardViews;
        this.card = null;
        this.action = null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case -1:
                if (this.action != null) {
                    this.action.invoke(z);
                } else {
                    ViewUtils.applyFocusEffect(this.card, z);
                }
                return;
            case 0:
                int i = NewDashboardActivity.defaultCode;
                IncludeMenuBinding dashboardViews = this.views;
                ViewUtils.applyFocusEffect(dashboardViews.menuSettings, z);
                return;
            case 1:
                int i2 = NewDashboardActivity.defaultCode;
                IncludeMenuBinding dashboardViews2 = this.views;
                ViewUtils.applyFocusEffect(dashboardViews2.menuExit, z);
                return;
            case 2:
                int i3 = NewDashboardActivity.defaultCode;
                IncludeMenuBinding dashboardViews3 = this.views;
                ViewUtils.applyFocusEffect(dashboardViews3.menuSwitchUser, z);
                return;
            default:
                int i4 = NewDashboardActivity.defaultCode;
                IncludeMenuBinding dashboardViews4 = this.views;
                // 0 is VISIBLE and 8 is GONE, so the indicator shows only while focused.
                dashboardViews4.labelReload.setVisibility(z ? 0 : 8);
                return;
        }
    }
}
