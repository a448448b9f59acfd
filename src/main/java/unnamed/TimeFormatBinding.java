/*
 * Binds the activity_time_format layout to typed fields. inflate inflates it without a parent, and
 * bind looks up each view through RequiredViews.get: the toolbar include, the radio group with its
 * 12 and 24 hour buttons, and the ad include. The two includes are wrapped by the bind method of
 * their own binding classes, applied to each include's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_time_format: toolbar, the 12/24 hour choice and the banner include.
 */
public final class TimeFormatBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final RadioGroup timeFormatGroup;
    public final RadioButton format12hRadio;
    public final RadioButton format24hRadio;
    public final IncludeAdLayoutBinding adBanner;

    public TimeFormatBinding(LinearLayout rootView, ToolbarBinding toolbar, RadioGroup timeFormatGroup,
                             RadioButton format12hRadio, RadioButton format24hRadio, IncludeAdLayoutBinding adBanner) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.timeFormatGroup = timeFormatGroup;
        this.format12hRadio = format12hRadio;
        this.format24hRadio = format24hRadio;
        this.adBanner = adBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TimeFormatBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root, which bind then
        // walks.
        return bind(inflater.inflate(R.layout.activity_time_format, null, false));
    }

    public static TimeFormatBinding bind(View v) {
        // Arguments follow the constructor's order. The includeAppBar include is bound as a
        // ToolbarBinding here, and the cast to LinearLayout requires the layout root to be one.
        return new TimeFormatBinding((LinearLayout) v,
                ToolbarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.rgTimeFormat),
                RequiredViews.get(v, R.id.radio12),
                RequiredViews.get(v, R.id.radio24),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
    }
}
