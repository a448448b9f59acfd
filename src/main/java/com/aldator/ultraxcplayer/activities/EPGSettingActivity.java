/*
 * Shows the EPG settings screen: time shift, EPG source, two display switches and an optional EPG
 * URL section. initViews maps the stored epg_time_shift string onto a spinner position and sets
 * the internal/external radio pair from external_epg. It restores the two switches before
 * attaching their listeners, fills the URL field from epg_url, and shows the URL section only when
 * AppUtils.canProceed() returns true. Every preference read falls back to a default when
 * AppPreferences.preferences is null. The back arrow, title and banner ads are wired in the same
 * pass.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseBindingActivity;
import unnamed.CheckedChangeListener;
import unnamed.CheckedChangeListener2;
import unnamed.ClickHandler3;
import unnamed.EpgSettingBinding;
import unnamed.EpgSettingInflater;
import unnamed.FocusHighlightListener;
import unnamed.SpinnerSelectionListener;
import unnamed.ToolbarBinding;

public final class EPGSettingActivity extends BaseBindingActivity {
    public static final int zeroValue;

    static {
        zeroValue = 0;
    }

    public EPGSettingActivity() {
        super(EpgSettingInflater.INSTANCE);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        ToolbarBinding includeToolbar = ((EpgSettingBinding) getBinding()).includeToolbar;
        EPGSettingActivity ePGSettingActivity = EPGSettingActivity.this;
        ((ImageView) includeToolbar.ivBack).setOnClickListener(new ActionClickListener(ePGSettingActivity, 8));
        ((TextView) includeToolbar.tvTitle).setText(getString(R.string.epg_time_shift));
        EpgSettingBinding binding = (EpgSettingBinding) getBinding();
        SharedPreferences preferences = AppPreferences.preferences;
        String timeShift;
        // A null preferences object and a null stored string both fall back to "0", which the
        // switch below leaves at the centre position 12.
        if (preferences == null || (timeShift = preferences.getString("epg_time_shift", "0")) == null) {
            timeShift = "0";
        }
        // Spinner positions run from -12 (0) through 0 (12) to +12 (24)
        int epgPosition = 12;
        // Only the exact strings "+1" to "+12" and "-1" to "-12" move the position; "0", an
        // unsigned "3" or "+13" all fall to default and keep 12, while for example "-3" gives 12 -
        // 3 = 9.
        switch (timeShift) {
            case "+1":
                epgPosition = 13;
                break;
            case "-1":
                epgPosition = 11;
                break;
            case "+2":
                epgPosition = 14;
                break;
            case "-2":
                epgPosition = 10;
                break;
            case "+3":
                epgPosition = 15;
                break;
            case "-3":
                epgPosition = 9;
                break;
            case "+4":
                epgPosition = 16;
                break;
            case "-4":
                epgPosition = 8;
                break;
            case "+5":
                epgPosition = 17;
                break;
            case "-5":
                epgPosition = 7;
                break;
            case "+6":
                epgPosition = 18;
                break;
            case "-6":
                epgPosition = 6;
                break;
            case "+7":
                epgPosition = 19;
                break;
            case "-7":
                epgPosition = 5;
                break;
            case "+8":
                epgPosition = 20;
                break;
            case "-8":
                epgPosition = 4;
                break;
            case "+9":
                epgPosition = 21;
                break;
            case "-9":
                epgPosition = 3;
                break;
            case "+10":
                epgPosition = 22;
                break;
            case "-10":
                epgPosition = 2;
                break;
            case "+11":
                epgPosition = 23;
                break;
            case "-11":
                epgPosition = 1;
                break;
            case "+12":
                epgPosition = 24;
                break;
            case "-12":
                epgPosition = 0;
                break;
            default:
                break;
        }
        binding.spinnerTimeShift.setSelection(epgPosition);
        ((EpgSettingBinding) getBinding()).spinnerTimeShift.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        EpgSettingBinding binding2 = (EpgSettingBinding) getBinding();
        // Both labels join the shared epg string and the source word with a space.
        binding2.rbInternal.setText(getString(R.string.epg) + " " + getString(R.string.internal));
        binding2.rbExternal.setText(getString(R.string.epg) + " " + getString(R.string.external));
        SharedPreferences preferences1 = AppPreferences.preferences;
        // Missing preferences or a missing key select the external source; both branches set both
        // buttons explicitly, so exactly one is checked before the group listener is attached.
        if (preferences1 != null ? preferences1.getBoolean("external_epg", true) : true) {
            binding2.rbInternal.setChecked(false);
            binding2.rbExternal.setChecked(true);
        } else {
            binding2.rbInternal.setChecked(true);
            binding2.rbExternal.setChecked(false);
        }
        binding2.rgEpgSource.setOnCheckedChangeListener(new CheckedChangeListener(3));
        SharedPreferences preferences2 = AppPreferences.preferences;
        binding2.switchHideEpg.setChecked(preferences2 != null ? preferences2.getBoolean("hideEpg", false) : false);
        binding2.switchHideEpg.setOnCheckedChangeListener(new CheckedChangeListener2(23));
        SharedPreferences preferences3 = AppPreferences.preferences;
        // Unlike hideEpg, which defaults to off, the progress-bar option defaults to on.
        boolean isEnabled = preferences3 != null ? preferences3.getBoolean("hideEpgProgressbar", true) : true;
        binding2.switchHideEpgProgress.setChecked(isEnabled);
        binding2.switchHideEpgProgress.setOnCheckedChangeListener(new CheckedChangeListener2(24));
        EpgSettingBinding binding3 = (EpgSettingBinding) getBinding();
        SharedPreferences preferences4 = AppPreferences.preferences;
        // Starts as an empty string so the text field gets no null, whether the preferences object
        // is missing or getString returns null.
        String epgUrl = "";
        if (preferences4 != null) {
            String storedUrl = preferences4.getString("epg_url", "");
            if (storedUrl != null) {
                epgUrl = storedUrl;
            }
        }
        binding3.etEpgUrl.setText(epgUrl);
        // The focus listener is attached whatever canProceed returns; only the click handler and
        // the section's visibility depend on it.
        binding3.btnEpgUrl.setOnFocusChangeListener(new FocusHighlightListener(binding3.btnEpgUrl, EPGSettingActivity.this, false));
        if (AppUtils.canProceed()) {
            binding3.btnEpgUrl.setOnClickListener(new ClickHandler3(11, binding3, EPGSettingActivity.this));
            // 0 is View.VISIBLE and 8 below is View.GONE, so when canProceed is false the URL
            // section and its title take no layout space.
            binding3.epgUrlSectionTitle.setVisibility(0);
            binding3.epgUrlSection.setVisibility(0);
        } else {
            binding3.epgUrlSectionTitle.setVisibility(8);
            binding3.epgUrlSection.setVisibility(8);
        }
        // Banner ads load into the two included ad containers as the final step of initViews.
        loadBannerAds((RelativeLayout) ((EpgSettingBinding) getBinding()).includeAds.firstAdLayout, (RelativeLayout) ((EpgSettingBinding) getBinding()).includeAds.secondAdLayout);
    }
}
