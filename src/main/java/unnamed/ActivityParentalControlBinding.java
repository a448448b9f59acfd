/*
 * Builds the parental control screen's binding: inflate inflates activity_parental_control with no
 * parent and passes its root to bind. bind casts the root to a LinearLayout, looks up the tabs and
 * the pager, wraps the app bar and banner includes in their own bindings, and passes them to the
 * constructor in its parameter order. Pairing the tabs with the pager is left to the screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldator.ultraxcplayer.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of activity_parental_control: toolbar, tabs over a pager and banner containers. */
public final class ActivityParentalControlBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final IncludeAdLayoutBinding adsBinding;

    public ActivityParentalControlBinding(LinearLayout rootView, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager viewPager,
                                          IncludeAdLayoutBinding adsBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.adsBinding = adsBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityParentalControlBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_parental_control, null, false));
    }

    public static ActivityParentalControlBinding bind(View v) {
        // The includeAppBar include is bound as a ToolbarBinding here, and the banner include as
        // an IncludeAdLayoutBinding, so these fields have different types from the settings
        // screen's.
        return new ActivityParentalControlBinding((LinearLayout) v, ToolbarBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                BindingLookup.req(v, R.id.tabLayout), BindingLookup.req(v, R.id.viewPager),
                IncludeAdLayoutBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)));
    }
}
