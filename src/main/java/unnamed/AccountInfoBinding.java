/*
 * Typed access to the account-information screen: inflate creates the layout without a parent and
 * bind resolves each child by id, turning the three includes into ButtonsBinding instances so the
 * screen uses them all through one type. The class is left open because ActivityAccountInfoBinding
 * extends it with a constructor that builds the same fields from include bindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_account_info as the account screen reads it: ad layout, app bar and
 * button row as two-slot includes, and the account text views.
 */
public class AccountInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * adLayout, toolbar and buttons are bound from includeAdLayout, includeAppBar and
     * includeButton respectively.
     */
    public final ButtonsBinding adLayout, toolbar, buttons;
    public final TextView statusText, activeConnectionText, createdAtText, expiryText, trialText, maxConnectionText, usernameText;

    public AccountInfoBinding(ConstraintLayout rootView, ButtonsBinding adLayout, ButtonsBinding toolbar, ButtonsBinding buttons,
                              TextView statusText, TextView activeConnectionText, TextView createdAtText, TextView expiryText,
                              TextView trialText, TextView maxConnectionText, TextView usernameText) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.toolbar = toolbar;
        this.buttons = buttons;
        this.statusText = statusText;
        this.activeConnectionText = activeConnectionText;
        this.createdAtText = createdAtText;
        this.expiryText = expiryText;
        this.trialText = trialText;
        this.maxConnectionText = maxConnectionText;
        this.usernameText = usernameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountInfoBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the returned root stays detached until the caller
        // attaches it.
        return bind(inflater.inflate(R.layout.activity_account_info, null, false));
    }

    public static AccountInfoBinding bind(View v) {
        // Ids map onto fields by position: tvExpriy fills expiryText and tvIsTrail fills
        // trialText, so reordering the constructor arguments would silently swap text views of the
        // same type.
        return new AccountInfoBinding((ConstraintLayout) v, ButtonsBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)),
                ButtonsBinding.bind(BindingLookup.req(v, R.id.includeAppBar)), ButtonsBinding.bind(BindingLookup.req(v, R.id.includeButton)),
                BindingLookup.req(v, R.id.tvAccountStatus), BindingLookup.req(v, R.id.tvActiveConnection), BindingLookup.req(v, R.id.tvCreatedAt),
                BindingLookup.req(v, R.id.tvExpriy), BindingLookup.req(v, R.id.tvIsTrail), BindingLookup.req(v, R.id.tvMaxConnection),
                BindingLookup.req(v, R.id.tvUsername));
    }
}
