/*
 * Dispatches clicks from the add-user form's buttons, with kind picking the action; the fragment
 * owns the binding and the form submission, which this class only triggers.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The add-user form's buttons (AddUserFragment): 0 the eye shows or hides the password, 1 the (hidden) VPN
 * button opens the VPN screen, 2 add user (saves a new profile), 3 login.
 */
public final class ClickListener implements View.OnClickListener {
    public final AddUserFragment fragment;
    public final int kind;

    public ClickListener(AddUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditText password = ((AddUserBinding) fragment.binding).p2Input;
                // The field counts as hidden while it carries a PasswordTransformationMethod, and
                // a click swaps to the plain method or back.
                boolean hidden = password.getTransformationMethod() instanceof PasswordTransformationMethod;
                password.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Places the cursor after the last character so typing continues at the end.
                password.setSelection(password.getText().length());
                break;
            }
            case 1:
                // Starts the VPN screen by its class name string.
                fragment.startActivity(new android.content.Intent().setClassName(fragment.requireContext(),
                        "com.aldator.ultraxcplayer.vpn.activties.VPNConnectActivity"));
                break;
            case 2:
                fragment.submitForm(true);
                break;
            // Any kind other than 0 to 2 also logs in.
            default:
                fragment.submitForm(false);
                break;
        }
    }
}
