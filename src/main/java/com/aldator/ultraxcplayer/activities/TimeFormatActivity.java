/*
 * Settings screen for the clock format. initViews reads time_format from
 * AppPreferences.preferences and checks the 24-hour radio only when the stored pattern is exactly
 * HH:mm, otherwise the 12-hour radio. It then attaches the change listener and wires the toolbar.
 * onResume reloads the banner ad each time the screen returns.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import unnamed.AppPreferences;
import unnamed.BaseBindingActivity;
import unnamed.CheckedChangeListener;
import unnamed.ScreenClickListener;
import unnamed.TimeFormatBinding;
import unnamed.TimeFormatLayout;
import unnamed.ToolbarBinding;

public final class TimeFormatActivity extends BaseBindingActivity {
    public static final int STATE_DEFAULT = 0;

    public TimeFormatActivity() {
        super(TimeFormatLayout.INFLATER);
    }

    @Override
    public final void initViews() {
        TimeFormatBinding binding = (TimeFormatBinding) getBinding();
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // The pattern hh:mm a applies when preferences are missing or the stored value is null.
        String strToString = "hh:mm a";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("time_format", "hh:mm a");
            if (string != null) {
                strToString = string;
            }
        }
        // Any stored value other than HH:mm, including an unrecognised one, is shown as 12-hour.
        if (strToString.equals("HH:mm")) {
            binding.format24hRadio.setChecked(true);
        } else {
            binding.format12hRadio.setChecked(true);
        }
        // The listener is attached after the initial check, so restoring the saved choice does not
        // fire it.
        binding.timeFormatGroup.setOnCheckedChangeListener(new CheckedChangeListener(7));
        ToolbarBinding toolbar = ((TimeFormatBinding) getBinding()).toolbar;
        ((ImageView) toolbar.backButton).setOnClickListener(new ScreenClickListener(this, 1));
        ((TextView) toolbar.titleText).setText(getString(R.string.time_format));
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner uses the ad layout's two RelativeLayout containers and is reloaded on every
        // resume.
        loadBannerAds((RelativeLayout) ((TimeFormatBinding) getBinding()).adBanner.adView, (RelativeLayout) ((TimeFormatBinding) getBinding()).adBanner.facebookAdView);
    }
}
