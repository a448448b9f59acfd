/*
 * Player settings screen backed directly by the shared preferences. initViews sets each switch and
 * the decoder radio group from its stored flag, then attaches a listener that writes changes back.
 * PreferenceToggleListener modes 0 to 4 cover the five switches, and CheckedChangeListener mode 4
 * covers the decoder choice. onResume reloads the banner ads.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.BaseBindingActivity;
import unnamed.CheckedChangeListener;
import unnamed.PlayerSettingBinding;
import unnamed.PlayerSettingSetup;
import unnamed.PreferenceToggleListener;
import unnamed.ToolbarBinding;

public final class PlayerSettingActivity extends BaseBindingActivity<PlayerSettingBinding> {
    public static final int DEFAULT_VALUE = 0;

    public PlayerSettingActivity() {
        super(PlayerSettingSetup.INSTANCE);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        ToolbarBinding toolbar = getBinding().toolbarBinding;
        ((ImageView) toolbar.backButton).setOnClickListener(new ActionClickListener(this, 23));
        ((TextView) toolbar.titleText).setText(getString(R.string.player_setting));

        // When preferences are null, each control shows its default instead: cast redirect off,
        // OpenSLES on, OpenGL pixel format off, subtitles on, user agent off.
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        getBinding().castRedirectSwitch.setChecked(preferences != null ? preferences.getBoolean("isRedirectionCastEnable", false) : false);
        // Each listener is attached after its switch has been set, so the initial state is not
        // handled as a user change.
        getBinding().castRedirectSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(0));
        getBinding().openSlesSwitch.setChecked(preferences != null ? preferences.getBoolean("OpenSLES", true) : true);
        getBinding().openSlesSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(1));
        getBinding().openGlPixelSwitch.setChecked(preferences != null ? preferences.getBoolean("openGLPixelFormat", false) : false);
        getBinding().openGlPixelSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(2));
        getBinding().subtitleSwitch.setChecked(preferences != null ? preferences.getBoolean("subTitleEnable", true) : true);
        getBinding().subtitleSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(3));
        getBinding().userAgentSwitch.setChecked(preferences != null ? preferences.getBoolean("useUserAgent", false) : false);
        getBinding().userAgentSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(4));

        // A stored "decoder" value of true, which is also the default, selects hardware decoding.
        // False selects software decoding.
        if (preferences != null ? preferences.getBoolean("decoder", true) : true)
            getBinding().hardwareDecoderRadio.setChecked(true);
        else
            getBinding().softwareDecoderRadio.setChecked(true);
        getBinding().decoderGroup.setOnCheckedChangeListener(new CheckedChangeListener(4));
    }

    @Override
    public final void onResume() {
        super.onResume();

        /*load ads*/
        loadBannerAds((RelativeLayout) getBinding().adsBinding.adView, (RelativeLayout) getBinding().adsBinding.facebookAdView);
    }

}
