/*
 * Welcome screen with four buttons and an optional fifth. setupObservers wires click actions
 * through WelcomeClickListener using codes 0 to 3. initViews turns on immersive mode, adds focus
 * highlights, shows the install source and hides the fourth button. A configuration change
 * recreates the activity when AppUtils.isLayoutValid fails, and onResume reloads the banner ad and
 * reapplies the bar colours in that same case.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import unnamed.AppUtils;
import unnamed.BaseBindingActivity;
import unnamed.FocusHighlightListener;
import unnamed.Intrinsics;
import unnamed.LazyFactory;
import unnamed.ViewUtils;
import unnamed.WelcomeBinding;
import unnamed.WelcomeClickListener;
import unnamed.WelcomeLayout;

public final class WelcomeActivity extends BaseBindingActivity {
    public static final int STATE_DEFAULT = 0;

    public WelcomeActivity() {
        super(WelcomeLayout.INFLATER);
    }

    @Override
    public final void setupObservers() {
        WelcomeBinding binding = (WelcomeBinding) getBinding();
        binding.firstButton.setOnClickListener(new WelcomeClickListener(this, 0));
        binding.secondButton.setOnClickListener(new WelcomeClickListener(this, 1));
        binding.fourthButton.setOnClickListener(new WelcomeClickListener(this, 2));

        // optionalButton and installSourceText are null-checked before use; the other buttons are
        // used directly.
        View view = binding.optionalButton;
        if (view != null) {
            view.setOnClickListener(new WelcomeClickListener(this, 3));
        }
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        applyImmersiveMode();
        WelcomeBinding binding = (WelcomeBinding) getBinding();

        View.OnFocusChangeListener focusListener = new FocusHighlightListener(binding.firstButton, this, false);
        binding.firstButton.setOnFocusChangeListener(focusListener);

        View.OnFocusChangeListener focusListener2 = new FocusHighlightListener(binding.secondButton, this, false);
        binding.secondButton.setOnFocusChangeListener(focusListener2);

        View.OnFocusChangeListener focusListener3 = new FocusHighlightListener(binding.thirdButton, this, false);
        binding.thirdButton.setOnFocusChangeListener(focusListener3);

        View.OnFocusChangeListener focusListener4 = new FocusHighlightListener(binding.fourthButton, this, false);
        binding.fourthButton.setOnFocusChangeListener(focusListener4);

        WelcomeBinding binding2 = (WelcomeBinding) getBinding();
        // The text is the fixed prefix followed by whatever LazyFactory.getInstallSource returns
        // for this context.
        String string = "App Install From ".concat(LazyFactory.getInstallSource(this));

        TextView textView = binding2.installSourceText;
        if (textView != null) {
            textView.setText(string);
        }

        // 8 is View.GONE, so the fourth button takes up no space even though setupObservers gives
        // it a click listener and initViews a focus highlight.
        binding2.fourthButton.setVisibility(8);
        // The third button is explicitly set to enabled through ViewUtils after the fourth is
        // hidden.
        ViewUtils.setEnabledState(binding2.thirdButton, true);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        if (!AppUtils.isLayoutValid(this)) {
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadBannerAds(((WelcomeBinding) getBinding()).adContainer, null);
        if (!AppUtils.isLayoutValid(this)) {
            // Bar colours are reapplied only when the layout check fails on resume.
            applyBarColors();
        }
    }
}
