package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_nigol as the add-user form reads it: name and the three login inputs,
 * their input layouts (labels), the password eye icon, the VPN button and the button row.
 */
public final class AddUserBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EditText nameInput, p1Input, p2Input, p3Input;
    public final View firstLabel, secondLabel, actionView, optionalView;
    public final ButtonsBinding buttons;

    public AddUserBinding(ScrollView rootView, EditText nameInput, EditText p1Input, EditText p2Input, EditText p3Input, View firstLabel,
                          View secondLabel, View actionView, View optionalView, ButtonsBinding buttons) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.p1Input = p1Input;
        this.p2Input = p2Input;
        this.p3Input = p3Input;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.actionView = actionView;
        this.optionalView = optionalView;
        this.buttons = buttons;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static AddUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nigol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The input layouts may be absent in some layout variants, like in NigolInflater. */
    public static AddUserBinding bind(View v) {
        return new AddUserBinding((ScrollView) v, BindingLookup.req(v, R.id.etName), BindingLookup.req(v, R.id.etP1),
                BindingLookup.req(v, R.id.etP2), BindingLookup.req(v, R.id.etP3), v.findViewById(R.id.inputLayoutP1),
                v.findViewById(R.id.inputLayoutP3), BindingLookup.req(v, R.id.ivEyes), BindingLookup.req(v, R.id.buttonVpn),
                ButtonsBinding.bind(BindingLookup.req(v, R.id.includedButton)));
    }
}
