/*
 * Settings screen for stream formats. initViews reads three values from the shared
 * AppPreferences.preferences and shows them in the UI: the live format and the cast format each
 * select one of three radio buttons (.ts, .m3u8 or default), and a switch mirrors the
 * redirection-cast flag. Each listener is attached only after its saved state has been applied.
 * onResume reloads the banner ad every time the screen comes back to the foreground.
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
import unnamed.BaseBindingActivity;
import unnamed.CheckedChangeListener;
import unnamed.PreferenceToggleListener;
import unnamed.StreamFormatBinding;
import unnamed.StreamFormatLayout;
import unnamed.ToolbarBinding;

public final class StreamFormatActivity extends BaseBindingActivity {
    public static final int STATE_DEFAULT = 0;

    public StreamFormatActivity() {
        super(StreamFormatLayout.INFLATER);
    }

    @Override
    public final void initViews() {
        StreamFormatBinding binding = (StreamFormatBinding) getBinding();
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // A missing preferences object or a null stored value both leave an empty string, which
        // matches neither format, so the default live radio is checked.
        String sharedPreferencesToString = "";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("live_format", "");
            if (string != null) {
                sharedPreferencesToString = string;
            }
        }
        if (sharedPreferencesToString.equals(".ts")) {
            binding.liveTsRadio.setChecked(true);
        } else if (sharedPreferencesToString.equals(".m3u8")) {
            binding.liveM3u8Radio.setChecked(true);
        } else {
            binding.liveDefaultRadio.setChecked(true);
        }
        // The saved choice is checked before this listener is attached, so restoring the state
        // does not fire the listener.
        binding.liveFormatGroup.setOnCheckedChangeListener(new CheckedChangeListener(5));
        StreamFormatBinding binding2 = (StreamFormatBinding) getBinding();
        SharedPreferences sharedPreferences2 = AppPreferences.preferences;
        String sharedPreferencesToString2;
        // Unlike the live format, the cast format falls back to .m3u8, so with nothing stored the
        // cast M3U8 radio is checked rather than the default one.
        if (sharedPreferences2 == null || (sharedPreferencesToString2 = sharedPreferences2.getString("cast_live_format", ".m3u8")) == null) {
            sharedPreferencesToString2 = ".m3u8";
        }
        if (sharedPreferencesToString2.equals(".ts")) {
            binding2.castTsRadio.setChecked(true);
        } else if (sharedPreferencesToString2.equals(".m3u8")) {
            binding2.castM3u8Radio.setChecked(true);
        } else {
            binding2.castDefaultRadio.setChecked(true);
        }
        binding2.castFormatGroup.setOnCheckedChangeListener(new CheckedChangeListener(6));
        SharedPreferences sharedPreferences3 = AppPreferences.preferences;
        // When preferences are unavailable the redirect switch starts off.
        boolean zBooleanValue = sharedPreferences3 != null ? sharedPreferences3.getBoolean("isRedirectionCastEnable", false) : false;
        CompoundButton redirectSwitch = binding2.redirectSwitch;
        redirectSwitch.setChecked(zBooleanValue);
        // The toggle listener is attached after setChecked for the same reason as the radio
        // groups.
        redirectSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(5));
        ToolbarBinding toolbar = ((StreamFormatBinding) getBinding()).toolbar;
        ((ImageView) toolbar.backButton).setOnClickListener(new ActionClickListener(this, 27));
        ((TextView) toolbar.titleText).setText(getString(R.string.stream_format));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad is loaded into the banner's two RelativeLayout containers on every resume, not
        // once at creation.
        loadBannerAds((RelativeLayout) ((StreamFormatBinding) getBinding()).adBanner.adView, (RelativeLayout) ((StreamFormatBinding) getBinding()).adBanner.facebookAdView);
    }
}
