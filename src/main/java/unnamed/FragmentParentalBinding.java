package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.aldator.ultraxcplayer.R;

/** View binding of fragment_parental_lock: the fingerprint option and the action buttons include. */
public final class FragmentParentalBinding implements BaseBinding {
    public final LinearLayout rootView;
    public final CheckBox fingerprintCheckBox;
    public final ActionButtonsBinding actionButtons;

    public FragmentParentalBinding(LinearLayout rootView, CheckBox fingerprintCheckBox, ActionButtonsBinding actionButtons) {
        this.rootView = rootView;
        this.fingerprintCheckBox = fingerprintCheckBox;
        this.actionButtons = actionButtons;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentParentalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_parental_lock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentParentalBinding bind(View v) {
        return new FragmentParentalBinding((LinearLayout) v, RequiredViews.get(v, R.id.checkboxFingerprint),
                ActionButtonsBinding.bind(RequiredViews.get(v, R.id.includeButton)));
    }
}
