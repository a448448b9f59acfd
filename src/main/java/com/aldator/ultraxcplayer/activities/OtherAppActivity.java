/*
 * Shows a screen with three buttons and an app bar back button. Each click is handled by an
 * OtherAppClickHandler told apart by its integer: 0 for back and 1 to 3 for the three buttons. The
 * three final String fields hold package identifiers set in the constructor.
 */
package com.aldator.ultraxcplayer.activities;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import unnamed.ActivityOtherAppBinding;
import unnamed.ActivityOtherAppBindingInflater;
import unnamed.BaseBindingActivity;
import unnamed.IncludeAppBarBinding;
import unnamed.OtherAppClickHandler;

public final class OtherAppActivity extends BaseBindingActivity {

    public static final int defaultCode = 0;
    public final String devPlayerPackage;
    public final String ndPlayerPackage;
    public final String personalDiaryPackage;

    public OtherAppActivity() {
        super(ActivityOtherAppBindingInflater.INSTANCE);
        devPlayerPackage = "com.samplesoft.devplayer";
        ndPlayerPackage = "com.devstudio.videoplayer";
        personalDiaryPackage = "com.devstudio.personaldiary";
    }

    @Override
    public final void setupAdapters() {
        // The button listeners are attached here rather than in initViews, which only handles the
        // app bar.
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) getBinding();
        binding.devPlayerButton.setOnClickListener(new OtherAppClickHandler(this, 1));
        binding.ndPlayerButton.setOnClickListener(new OtherAppClickHandler(this, 2));
        binding.personalDiaryButton.setOnClickListener(new OtherAppClickHandler(this, 3));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        IncludeAppBarBinding includeAppBarBinding = ((ActivityOtherAppBinding) getBinding()).appBar;
        ((ImageView) includeAppBarBinding.backButton).setOnClickListener(new OtherAppClickHandler(this, 0));
        ((TextView) includeAppBarBinding.titleText).setText(getString(R.string.other_application));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Banner ads are requested again into both containers on every resume.
        loadBannerAds((RelativeLayout) ((ActivityOtherAppBinding) getBinding()).adLayout.bannerContainer, (RelativeLayout) ((ActivityOtherAppBinding) getBinding()).adLayout.tvBannerContainer);
    }
}
