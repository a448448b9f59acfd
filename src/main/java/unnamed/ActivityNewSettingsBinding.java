/*
 * Builds the settings screen's binding: inflate inflates activity_new_settings with no parent and
 * passes its root to bind. bind casts the root to a LinearLayout, wraps the app bar and banner
 * includes in their own bindings, and hands them to the constructor together with the settings
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/** View binding of activity_new_settings: app bar, the settings grid and the banner containers. */
public final class ActivityNewSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final IncludeAppBarBinding appBar;
    public final RecyclerView recyclerView;
    public final AdLayoutBinding adLayout;

    public ActivityNewSettingsBinding(LinearLayout rootView, IncludeAppBarBinding appBar, RecyclerView recyclerView, AdLayoutBinding adLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.adLayout = adLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewSettingsBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller has to add getRoot() to the window itself.
        return bind(inflater.inflate(R.layout.activity_new_settings, null, false));
    }

    public static ActivityNewSettingsBinding bind(View v) {
        // The includeAppBar include is bound as an IncludeAppBarBinding, and includeAdLayout as an
        // AdLayoutBinding, which gives its two banner containers several names each.
        return new ActivityNewSettingsBinding((LinearLayout) v, IncludeAppBarBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                BindingLookup.req(v, R.id.recyclerView), AdLayoutBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)));
    }
}
