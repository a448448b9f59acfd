/*
 * Builds the general settings screen's binding. inflate() inflates activity_general_setting with
 * no parent, so the root is never attached here, and bind() resolves every switch, the text field,
 * the button and both includes by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_general_setting: toolbar, the general switches, the user agent field with
 * its save button, and the banner include. The user agent field is exposed under both names its
 * callers use.
 */
public final class GeneralSettingBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    /**
     * In order, the five switches are bound to switchAutoBoot, switchHideLocked,
     * switchAutoDataUpdate, switchHideItemCounts and switchFingerprint.
     */
    public final SwitchCompat autoBootSwitch;
    public final SwitchCompat hideLockedSwitch;
    public final SwitchCompat autoDataUpdateSwitch;
    public final SwitchCompat hideItemCountsSwitch;
    public final SwitchCompat fingerprintSwitch;
    public final EditText etUserAgent, userAgentText;
    /**
     * This field holds the buttonSaveUserAgent button.
     */
    public final Button userAgentContainer;
    public final IncludeAdLayoutBinding adLayout;

    public GeneralSettingBinding(LinearLayout rootView, ToolbarBinding toolbar, SwitchCompat autoBootSwitch,
                                 SwitchCompat hideLockedSwitch, SwitchCompat autoDataUpdateSwitch,
                                 SwitchCompat hideItemCountsSwitch, SwitchCompat fingerprintSwitch, EditText etUserAgent,
                                 Button userAgentContainer, IncludeAdLayoutBinding adLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.autoBootSwitch = autoBootSwitch;
        this.hideLockedSwitch = hideLockedSwitch;
        this.autoDataUpdateSwitch = autoDataUpdateSwitch;
        this.hideItemCountsSwitch = hideItemCountsSwitch;
        this.fingerprintSwitch = fingerprintSwitch;
        // A chained assignment stores the one EditText under both names in a single statement.
        this.etUserAgent = userAgentText = etUserAgent;
        this.userAgentContainer = userAgentContainer;
        this.adLayout = adLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike the fragment bindings, this takes no parent or attach flag. With a null root, the
     * root element's own layout attributes do not become layout params.
     */
    public static GeneralSettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_general_setting, null, false));
    }

    /**
     * The root must be a LinearLayout. The app bar and ad includes are wrapped in their own
     * bindings from their root views.
     */
    public static GeneralSettingBinding bind(View v) {
        return new GeneralSettingBinding((LinearLayout) v,
                ToolbarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.switchAutoBoot),
                RequiredViews.get(v, R.id.switchHideLocked),
                RequiredViews.get(v, R.id.switchAutoDataUpdate),
                RequiredViews.get(v, R.id.switchHideItemCounts),
                RequiredViews.get(v, R.id.switchFingerprint),
                RequiredViews.get(v, R.id.etUserAgent),
                RequiredViews.get(v, R.id.buttonSaveUserAgent),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
    }
}
