/*
 * Turns a Boolean callback into work on the account-info screen, and each call returns Unit. In
 * mode 0 the value shows the loading indicator when true and hides it when false. Any other mode
 * ignores the value and asks the activity to load account info again.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.AccountInfoActivity;
import kotlin.Unit;

import kotlin.Unit;

public final class AccountInfoCallback implements UnaryFunction {
    public final int mode;
    public final AccountInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        AccountInfoActivity accountInfoActivity = this.activity;
        // The cast throws if the argument is not a Boolean. In mode 0, a null value fails when it
        // is unboxed, but the other modes never read it.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0: {
                int flag = AccountInfoActivity.flag;
                if (bool.booleanValue()) {
                    LogHelper.showLoading(accountInfoActivity);
                    break;
                } else {
                    LogHelper.hideLoading();
                    break;
                }
            }
            default: {
                int flag = AccountInfoActivity.flag;
                accountInfoActivity.loadAccountInfo();
                break;
            }
        }
        return unit;
    }

    public AccountInfoCallback(AccountInfoActivity accountInfoActivity, int i) {
        this.mode = i;
        this.activity = accountInfoActivity;
    }
}
