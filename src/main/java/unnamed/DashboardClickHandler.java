package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

/**
 * Click listener of the dashboard as NewDashboardActivity binds it: 0 menuExit, 1 menuButton,
 * 2 favoriteCard (the layout's radio tile), 3 upgradeCard (catch-up tile), 4 restoreCard (account
 * tile), 5/6/11 movie/series/live update text, 7/8/9 the
 * live/movie/series cards, 10 menuMultiScreen (hidden, no action), 12 menuReload, 13 menuAccount,
 * 14 menuSettings and the app bar's ivSetting, 15 menuSwitchUser and ivMultiUser. Actions shared
 * with DashboardClickListener run there.
 */
public final class DashboardClickHandler implements View.OnClickListener {
    public final NewDashboardActivity activity;
    public final int index;

    public DashboardClickHandler(NewDashboardActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                DashboardClickListener.showLogoutDialog(activity, view);
                return;
            case 1:
                toggleMenuLabels(activity);
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
                new DashboardClickListener(activity, index).onClick(view);
                return;
            case 10:
                return;
            case 12:
                DashboardClickListener.refreshAll(activity, view);
                return;
            case 14:
                DashboardClickListener.openSettings(activity, view);
                return;
            default:
                activity.startActivity(new Intent(activity, MultiUserActivity.class));
        }
    }

    /** Shows the side menu's labels when they are hidden and hides them otherwise. */
    public static void toggleMenuLabels(NewDashboardActivity activity) {
        IncludeMenuBinding menu = ((ActivityDashboardBinding) activity.getBinding()).includeMenu;
        int visibility = menu.labelSettings.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        menu.labelSettings.setVisibility(visibility);
        menu.labelAccount.setVisibility(visibility);
        menu.labelReload.setVisibility(visibility);
        menu.labelSwitchUser.setVisibility(visibility);
        menu.labelExit.setVisibility(visibility);
    }
}
