/*
 * Holds the views of the player settings layout so the settings screen reaches them through typed
 * fields instead of id lookups. inflate builds the layout without a parent and passes its root to
 * bind, which fetches every child by id through RequiredViews and wraps the toolbar and banner
 * includes in their own bindings. PlayerSettingSetup hands inflate on as a function.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_player_setting: toolbar, the decoder choice, the player switches and the banner include.
 */
public final class PlayerSettingBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * Binding of the included app bar, built from the include's root view found under
     * includeAppBar.
     */
    public final ToolbarBinding toolbarBinding;
    /**
     * Group holding the two decoder radio buttons below; the screen can read the checked choice
     * from it.
     */
    public final RadioGroup decoderGroup;
    public final RadioButton hardwareDecoderRadio;
    public final RadioButton softwareDecoderRadio;
    public final SwitchCompat castRedirectSwitch;
    public final SwitchCompat openGlPixelSwitch;
    public final SwitchCompat openSlesSwitch;
    public final SwitchCompat subtitleSwitch;
    public final SwitchCompat userAgentSwitch;
    public final IncludeAdLayoutBinding adsBinding;

    public PlayerSettingBinding(LinearLayout rootView, ToolbarBinding toolbarBinding, RadioGroup decoderGroup,
                                RadioButton hardwareDecoderRadio, RadioButton softwareDecoderRadio,
                                SwitchCompat castRedirectSwitch, SwitchCompat openGlPixelSwitch,
                                SwitchCompat openSlesSwitch, SwitchCompat subtitleSwitch, SwitchCompat userAgentSwitch,
                                IncludeAdLayoutBinding adsBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.decoderGroup = decoderGroup;
        this.hardwareDecoderRadio = hardwareDecoderRadio;
        this.softwareDecoderRadio = softwareDecoderRadio;
        this.castRedirectSwitch = castRedirectSwitch;
        this.openGlPixelSwitch = openGlPixelSwitch;
        this.openSlesSwitch = openSlesSwitch;
        this.subtitleSwitch = subtitleSwitch;
        this.userAgentSwitch = userAgentSwitch;
        this.adsBinding = adsBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlayerSettingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached, so
        // whoever uses getRoot decides where it goes.
        return bind(inflater.inflate(R.layout.activity_player_setting, null, false));
    }

    public static PlayerSettingBinding bind(View v) {
        // The root must be a LinearLayout or this cast throws. Arguments follow the constructor's
        // order exactly, so a view added to the layout needs a matching parameter, field and
        // lookup here.
        return new PlayerSettingBinding((LinearLayout) v,
                ToolbarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.rgDecoder),
                RequiredViews.get(v, R.id.radioHardwareDecode),
                RequiredViews.get(v, R.id.radioSoftwareDecode),
                RequiredViews.get(v, R.id.switchCastRedirect),
                RequiredViews.get(v, R.id.switchOpenGlPixel),
                RequiredViews.get(v, R.id.switchOpenSles),
                RequiredViews.get(v, R.id.switchSubtitle),
                RequiredViews.get(v, R.id.switchUserAgent),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
    }
}
