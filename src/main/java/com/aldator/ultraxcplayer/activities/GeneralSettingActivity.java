/*
 * Shows the general app settings as switches bound to boolean preferences, plus a user-agent row.
 * initViews sets each switch from its stored value, with a default, before attaching the
 * CheckedChangeListener2 that reacts to changes, so filling in the screen does not trigger the
 * listeners. The fingerprint switch appears only when the app-lock preference is on and the device
 * is not a television. onResume calls loadBannerAds for the two ad containers each time the screen
 * resumes.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseBindingActivity;
import unnamed.BiometricHelper;
import unnamed.CheckedChangeListener2;
import unnamed.ClickHandler3;
import unnamed.GeneralSettingBinding;
import unnamed.SettingsPresenter;
import unnamed.ToolbarBinding;
import unnamed.ViewUtils;

public final class GeneralSettingActivity extends BaseBindingActivity {

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void setupObservers() {
    }

    public GeneralSettingActivity() {
        super(SettingsPresenter.INSTANCE);
    }

    @Override
    public final void initViews() {
        ToolbarBinding toolbar = ((GeneralSettingBinding)this.getBinding()).toolbar;
        ImageView onBack = (ImageView) toolbar.backButton;
        onBack.setOnClickListener(new ActionClickListener(this, 10));
        String screenTitle = getString(R.string.general_setting);
        ((TextView)toolbar.titleText).setText(screenTitle);
        // Defaults when a value is unset: auto boot, hiding parentally locked categories and
        // automatic data updates are on, while hiding item counts is off.
        boolean isAutoBootEnable = AppPreferences.getBoolean("autoBootEnable", true);
        ((GeneralSettingBinding)this.getBinding()).autoBootSwitch.setChecked(isAutoBootEnable);
        boolean isHideParentalLockedCATEnable = AppPreferences.getBoolean("hideParentalLockedCat", true);
        ((GeneralSettingBinding)this.getBinding()).hideLockedSwitch.setChecked(isHideParentalLockedCATEnable);
        boolean isDataFetchEnable = AppPreferences.getBoolean("autoDataUpdateEnable", true);
        ((GeneralSettingBinding)this.getBinding()).autoDataUpdateSwitch.setChecked(isDataFetchEnable);
        boolean isItemsCountHide = AppPreferences.getBoolean("hideItemCounts", false);
        CompoundButton itemCountSwitch = ((GeneralSettingBinding)this.getBinding()).hideItemCountsSwitch;
        itemCountSwitch.setChecked(isItemsCountHide);
        // Each listener is attached only after its setChecked call, so loading the stored state
        // never fires it; each switch gets its own mode number, from 25 to 29.
        itemCountSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(25));
        ((GeneralSettingBinding)this.getBinding()).autoBootSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(26));
        ((GeneralSettingBinding)this.getBinding()).hideLockedSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(27));
        ((GeneralSettingBinding)this.getBinding()).autoDataUpdateSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(28));
        boolean isAppLock = AppPreferences.getBoolean("lockLol", false);
        CompoundButton fingerprintSwitch = ((GeneralSettingBinding)this.getBinding()).fingerprintSwitch;
        // With the lock off, or on a television, the switch is hidden entirely.
        if (isAppLock && !AppUtils.isTelevision(this)) {
            boolean isBiometricReady = true;
            // Any canAuthenticate() result other than 0 passes false to ViewUtils.setEnabled,
            // while the switch still shows the stored value.
            if (BiometricHelper.getInstance(this).canAuthenticate() != 0) {
                isBiometricReady = false;
            }

            ViewUtils.setEnabled(fingerprintSwitch, isBiometricReady);
            boolean isFingerprintLock = AppPreferences.getBoolean("appFingerprintLock", false);
            fingerprintSwitch.setChecked(isFingerprintLock);
            fingerprintSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(29));
        } else {
            ViewUtils.setGone(fingerprintSwitch, true);
        }

        final GeneralSettingBinding ui = (GeneralSettingBinding)this.getBinding();
        // "UXP" is shown when the preference store is null or holds no "userAgent" entry.
        String agent = "UXP";
        SharedPreferences prefs = AppPreferences.preferences;
        if (prefs != null) {
            String savedAgent = prefs.getString("userAgent", agent);
            if (savedAgent != null) {
                agent = savedAgent;
            }
        }

        ui.userAgentText.setText(agent);
        // The click handler gets this activity and the binding, so it has the displayed user-agent
        // text to work with.
        ClickHandler3 clickHandler = new ClickHandler3(13, this, ui);
        ui.userAgentContainer.setOnClickListener(clickHandler);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so loadBannerAds is called again
        // each time the screen returns to the foreground.
        this.loadBannerAds((RelativeLayout)((GeneralSettingBinding)this.getBinding()).adLayout.adViewContainer,
                (RelativeLayout)((GeneralSettingBinding)this.getBinding()).adLayout.facebookAdViewContainer);
    }
}
