/*
 * Inflates or binds activity_nigol and keeps its views under the names the edit-profile screen
 * uses. bind fetches most views through BindingLookup.req. inputLayoutP1, inputLayoutP3 and
 * textUrl come from findViewById and can be null. The constructor renames layout ids to roles:
 * buttonVpn becomes progressView, and etP1, etP2 and etP3 become the username, password and extra
 * fields. inputLayoutP1 becomes extraContainer and layoutP2 becomes extraLabel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of activity_nigol as NigolInflater builds it for the edit-profile screen: the VPN
 * button (hidden there), the name and three login inputs, the button row, the eye icon that toggles
 * the password, the password row and the username's input layout (may be absent).
 */
public final class EditProfileBinding implements ViewBinding {
    public final ScrollView rootView;
    public final View progressView, backButton, extraContainer, extraLabel;
    public final EditText nameField, usernameField, passwordField, extraField;
    public final ButtonsBinding buttons;
    public final ImageView eyeIcon;

    public EditProfileBinding(ScrollView rootView, Button buttonVpn, EditText etName, EditText etP1, EditText etP2, EditText etP3,
                              ButtonsBinding includedButton, TextInputLayout inputLayoutP1, TextInputLayout inputLayoutP3, ImageView ivEyes,
                              RelativeLayout layoutP2, TextView textUrl) {
        this.rootView = rootView;
        this.progressView = buttonVpn;
        this.nameField = etName;
        this.usernameField = etP1;
        this.passwordField = etP2;
        this.extraField = etP3;
        this.buttons = includedButton;
        // This can be null, since inputLayoutP1 is looked up with findViewById rather than as a
        // required view.
        this.extraContainer = inputLayoutP1;
        // Both names point at the one eye icon, so work done through backButton acts on the same
        // view as eyeIcon.
        this.backButton = this.eyeIcon = ivEyes;
        this.extraLabel = layoutP2;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static EditProfileBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false builds the tree without parent layout params; the
        // screen attaches the root itself.
        return bind(inflater.inflate(R.layout.activity_nigol, null, false));
    }

    public static EditProfileBinding bind(View v) {
        // The layout root is cast to ScrollView, so a layout whose root is another type fails here
        // with a ClassCastException.
        return new EditProfileBinding((ScrollView) v, BindingLookup.req(v, R.id.buttonVpn), BindingLookup.req(v, R.id.etName),
                BindingLookup.req(v, R.id.etP1), BindingLookup.req(v, R.id.etP2), BindingLookup.req(v, R.id.etP3),
                ButtonsBinding.bind(BindingLookup.req(v, R.id.includedButton)), v.findViewById(R.id.inputLayoutP1),
                v.findViewById(R.id.inputLayoutP3), BindingLookup.req(v, R.id.ivEyes), BindingLookup.req(v, R.id.layoutP2),
                v.findViewById(R.id.textUrl));
    }
}
