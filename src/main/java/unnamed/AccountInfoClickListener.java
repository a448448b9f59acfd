/*
 * Routes clicks on the account screen by the kind passed in.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.activities.AccountInfoActivity;

/** Account page: kinds 0 and 1 go back, kind 2 refreshes the session (UserAuthRefresher). */
public final class AccountInfoClickListener implements View.OnClickListener {
    public final AccountInfoActivity activity;
    public final int kind;

    public AccountInfoClickListener(AccountInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 2 refreshes; every other value, not just 0 and 1, falls through to back
        // navigation.
        if (kind == 2) {
            MultiUserViewModel model = (MultiUserViewModel) activity.viewModel.getValue();
            // The view model's scope keeps the refresh alive across activity recreation and
            // cancels it when the view model is cleared.
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new AccountRefreshCoroutine(model), 3);
        } else {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
