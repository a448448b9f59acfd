package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import kotlin.jvm.functions.Function1;

/**
 * Focus listener whose target is picked by kind: 0, 1 and 2 style the first, second and third
 * item; any other kind toggles focusIndicator.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final DashboardViews views;
    /** Kind 4: the dashboard card that scales with its focus, and what else its focus drives (may be null). */
    public View view;
    public Function1 onFocus;

    /**
     * Ignores the activity and always uses kind 0.
     */
    public FocusChangeHandler(DashboardViews dashboardViews, NewDashboardActivity newDashboardActivity) {
        this.kind = 0;
        this.views = dashboardViews;
    }

    /**
     * The dashboard side menu's entries: settings (the activity form, kind 0), exit (1) and switch user
     * (2) scale while focused; reload (3) shows its label while focused.
     */
    public FocusChangeHandler(IncludeMenuBinding menu, NewDashboardActivity newDashboardActivity) {
        this(menuViews(menu), newDashboardActivity);
    }

    public FocusChangeHandler(IncludeMenuBinding menu, int i) {
        this(menuViews(menu), i);
    }

    private static DashboardViews menuViews(IncludeMenuBinding menu) {
        return new DashboardViews(menu.menuSettings, menu.menuExit, menu.menuSwitchUser, menu.labelReload);
    }

    public FocusChangeHandler(DashboardViews dashboardViews, int i) {
        this.kind = i;
        this.views = dashboardViews;
    }

    /** A dashboard card (kind 4): scales while focused and hands the focus state to onFocus. */
    public FocusChangeHandler(View view, Function1 onFocus) {
        this.kind = 4;
        this.views = null;
        this.view = view;
        this.onFocus = onFocus;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                int i = NewDashboardActivity.defaultCode;
                DashboardViews dashboardViews = this.views;
                ViewUtils.applyFocusEffect(dashboardViews.firstItem, z);
                return;
            case 1:
                int i2 = NewDashboardActivity.defaultCode;
                DashboardViews dashboardViews2 = this.views;
                ViewUtils.applyFocusEffect(dashboardViews2.secondItem, z);
                return;
            case 2:
                int i3 = NewDashboardActivity.defaultCode;
                DashboardViews dashboardViews3 = this.views;
                ViewUtils.applyFocusEffect(dashboardViews3.thirdItem, z);
                return;
            case 4:
                ViewUtils.applyFocusEffect(this.view, z);
                if (this.onFocus != null) {
                    this.onFocus.invoke(Boolean.valueOf(z));
                }
                return;
            default:
                int i4 = NewDashboardActivity.defaultCode;
                DashboardViews dashboardViews4 = this.views;
                // 0 is VISIBLE and 8 is GONE, so the indicator shows only while focused.
                dashboardViews4.focusIndicator.setVisibility(z ? 0 : 8);
                return;
        }
    }
}
