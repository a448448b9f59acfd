/*
 * Wraps the inflated check123 layout, which is its root LinearLayout and two text views (the
 * message and the action button) found by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/** View binding of check123: the message and the action (update) button of the check screen. */
public final class Check123Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMessage, btnAction;

    public Check123Binding(LinearLayout rootView, TextView tvCheckFailed, TextView updateButton) {
        this.rootView = rootView;
        this.tvMessage = tvCheckFailed;
        this.btnAction = updateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Check123Binding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root itself.
        return bind(inflater.inflate(R.layout.check123, null, false));
    }

    public static Check123Binding bind(View v) {
        // This lookup's result is dropped, so the layout only has to contain the view.
        BindingLookup.req(v, R.id.ll_check123Failed);
        return new Check123Binding((LinearLayout) v, BindingLookup.req(v, R.id.tvCheckFailed), BindingLookup.req(v, R.id.updateButton));
    }
}
