/*
 * Binds the dashboard side menu include. bind looks up seven menu entries, five labels and the
 * date and time texts by id, then hands them with the root to the constructor, which stores them
 * as they are for the dashboard to wire.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/** View binding of include_menu: the dashboard side menu with its entries, labels, date and time. */
public final class IncludeMenuBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout menuMultiScreen, menuReload, menuAccount, menuSettings, menuSwitchUser, menuExit, menuNotice;
    /**
     * Labels cover only five entries; the multi-screen and notice entries have no label field.
     */
    public final TextView labelReload, labelAccount, labelSettings, labelSwitchUser, labelExit;
    public final TextView dateText, timeText;

    /**
     * Parameters of one type sit side by side, so bind must pass them in exactly this order;
     * swapping two ids still compiles but binds the wrong view.
     */
    public IncludeMenuBinding(LinearLayout rootView, LinearLayout menuMultiScreen, LinearLayout menuReload, LinearLayout menuAccount,
                              LinearLayout menuSettings, LinearLayout menuSwitchUser, LinearLayout menuExit, LinearLayout menuNotice,
                              TextView labelReload, TextView labelAccount, TextView labelSettings, TextView labelSwitchUser,
                              TextView labelExit, TextView dateText, TextView timeText) {
        this.rootView = rootView;
        this.menuMultiScreen = menuMultiScreen;
        this.menuReload = menuReload;
        this.menuAccount = menuAccount;
        this.menuSettings = menuSettings;
        this.menuSwitchUser = menuSwitchUser;
        this.menuExit = menuExit;
        this.menuNotice = menuNotice;
        this.labelReload = labelReload;
        this.labelAccount = labelAccount;
        this.labelSettings = labelSettings;
        this.labelSwitchUser = labelSwitchUser;
        this.labelExit = labelExit;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeMenuBinding bind(View v) {
        // The cast requires a LinearLayout root. Argument order mirrors the constructor: seven
        // menu ids, five label ids, then tvDate and tvTime, which become dateText and timeText.
        return new IncludeMenuBinding((LinearLayout) v, RequiredViews.get(v, R.id.menuMultiScreen), RequiredViews.get(v, R.id.menuReload),
                RequiredViews.get(v, R.id.menuAccount), RequiredViews.get(v, R.id.menuSettings), RequiredViews.get(v, R.id.menuSwitchUser),
                RequiredViews.get(v, R.id.menuExit), RequiredViews.get(v, R.id.menuNotice), RequiredViews.get(v, R.id.labelReload),
                RequiredViews.get(v, R.id.labelAccount), RequiredViews.get(v, R.id.labelSettings), RequiredViews.get(v, R.id.labelSwitchUser),
                RequiredViews.get(v, R.id.labelExit), RequiredViews.get(v, R.id.tvDate), RequiredViews.get(v, R.id.tvTime));
    }
}
