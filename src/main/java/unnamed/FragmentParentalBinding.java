/*
 * Gives the parental PIN screen typed access to its views. inflate() inflates
 * fragment_parental_lock without attaching it and adds it to parent on request, and bind()
 * resolves the checkbox, the button include and the three PIN fields by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of fragment_parental_lock: the PIN change form (current, new and repeated PIN), the
 * fingerprint option and the action buttons include.
 */
public final class FragmentParentalBinding implements BaseBinding {
    public final LinearLayout rootView;
    public final CheckBox fingerprintCheckBox;
    public final ActionButtonsBinding actionButtons;
    /**
     * The three fields are in form order: current PIN, new PIN and repeated PIN. bind() fills them
     * from etOldPassword, etNewPassword and etConfirmPass.
     */
    public final EditText oldPasswordInput, newPasswordInput, confirmPasswordInput;

    public FragmentParentalBinding(LinearLayout rootView, CheckBox fingerprintCheckBox, ActionButtonsBinding actionButtons,
                                   EditText oldPasswordInput, EditText newPasswordInput, EditText confirmPasswordInput) {
        this.rootView = rootView;
        this.fingerprintCheckBox = fingerprintCheckBox;
        this.actionButtons = actionButtons;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null.
     */
    public static FragmentParentalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_parental_lock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The cast requires the layout root to be a LinearLayout. The button include is wrapped in
     * ActionButtonsBinding from its root.
     */
    public static FragmentParentalBinding bind(View v) {
        return new FragmentParentalBinding((LinearLayout) v, RequiredViews.get(v, R.id.checkboxFingerprint),
                ActionButtonsBinding.bind(RequiredViews.get(v, R.id.includeButton)), RequiredViews.get(v, R.id.etOldPassword),
                RequiredViews.get(v, R.id.etNewPassword), RequiredViews.get(v, R.id.etConfirmPass));
    }
}
