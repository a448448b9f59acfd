/*
 * Shows the parental-control screen, which is gated behind a password dialog and optionally a
 * biometric prompt. initViews reads the stored password from the injected helper. If one exists,
 * the dialog is in unlock mode; if not, it is in set-password mode. The button listeners then take
 * over. setupTabs builds the movie/series/live/lock tabs, and closeScreen finishes the activity.
 * The result is RESULT_OK only when StreamListFragment.loaded is set. Ad banners are reloaded in
 * onResume.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.ActionClickListener;
import unnamed.ActivityParentalControlBinding;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackPressCallback;
import unnamed.BaseBindingActivity;
import unnamed.BiometricHelper;
import unnamed.StreamListFragment;
import androidx.core.content.ContextCompat;
import unnamed.FingerprintCallback;
import androidx.biometric.BiometricPrompt;
import unnamed.FocusHighlightListener;
import unnamed.GeneratedInjectorDispatcher;
import unnamed.IndexedClickListener;
import unnamed.MultiRoleHandler;
import unnamed.ParentalControlDbHelper;
import unnamed.ParentalControlSetup;
import unnamed.ParentalLockFragment;
import unnamed.PasswordSubmitListener;
import unnamed.TabPagerAdapter;
import unnamed.ToolbarBinding;

@AndroidEntryPoint
public final class ParentalControlActivity extends BaseBindingActivity<ActivityParentalControlBinding> {
    /**
     * Filled in by Hilt member injection before initViews runs, because initViews reads the stored
     * password from it straight away.
     */
    @Inject
    public ParentalControlDbHelper parentalControlDataBase;
    /**
     * Holds the password dialog once it has been shown. It stays null if building the dialog
     * threw.
     */
    public Dialog passwordDialog;
    /**
     * Set inside the fingerprint block of initViews, and only when the three preference checks
     * pass. Otherwise it keeps its default false.
     */
    public boolean fingerprintAvailable;

    public ParentalControlActivity() {
        super(ParentalControlSetup.INSTANCE);
        // Registers the Hilt injection hook, so the injected fields are set once a context is
        // available.
        addOnContextAvailableListener(new GeneratedInjectorDispatcher(21, this));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        // The callback is tied to this activity's lifecycle, so it is removed automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(6, this));
        ToolbarBinding toolbar = getBinding().toolbarBinding;
        ((TextView) toolbar.titleText).setText(getString(R.string.parental_control));
        ((ImageView) toolbar.backButton).setOnClickListener(new ActionClickListener(this, 14));
        String storedPassword = parentalControlDataBase.getPassword();
        // A missing password is treated as an empty one. An empty string means no password has
        // been set yet, and this decides the dialog mode below.
        final String password = storedPassword != null ? storedPassword : "";
        // The same handler instance goes to both the submit and the cancel listener, so both
        // buttons share one place to act on the result.
        MultiRoleHandler handler = new MultiRoleHandler(this, 2);

        try {
            // The whole dialog setup is inside the try block. A failure here is only printed, and
            // the fingerprint block after the catch still runs.
            Dialog confirmPasswordDialog = AppUtils.createDialog(this, R.layout.parental_password_dialog);

            // Both cancel routes are disabled. The dialog can only be closed through the positive
            // or negative button.
            confirmPasswordDialog.setCanceledOnTouchOutside(false);
            confirmPasswordDialog.setCancelable(false);
            Button buttonPositive = confirmPasswordDialog.findViewById(R.id.buttonPositive);
            Button buttonNegative = confirmPasswordDialog.findViewById(R.id.buttonNegative);
            EditText editTextConfirmPass = confirmPasswordDialog.findViewById(R.id.etConfirmPass);
            EditText editTextPassword = confirmPasswordDialog.findViewById(R.id.etPwd);
            // This is true when no password is stored. In that case the dialog shows both the
            // password and confirm fields so a new password can be created.
            boolean showConfirmPassword = password.isEmpty();
            // Unlock mode: only the password field is shown, the keyboard action becomes Go, and
            // the positive button reads "unlock".
            if (!showConfirmPassword) {
                if (editTextConfirmPass != null) editTextConfirmPass.setVisibility(View.GONE);
                if (editTextPassword != null) editTextPassword.setVisibility(View.VISIBLE);
                if (editTextPassword != null) editTextPassword.setHint(getString(R.string.password));
                editTextPassword.setImeOptions(EditorInfo.IME_ACTION_GO);
                buttonPositive.setText(getString(R.string.unlock));
            } else {
                if (editTextConfirmPass != null) editTextConfirmPass.setVisibility(View.VISIBLE);
                if (editTextPassword != null) editTextPassword.setVisibility(View.VISIBLE);
            }

            // The listener gets both fields, the mode flag, the database helper, the shared
            // handler, the dialog and the stored password. From these it can either check the
            // entry or save a new password.
            buttonPositive.setOnClickListener(new PasswordSubmitListener(
                    editTextPassword,
                    showConfirmPassword,
                    editTextConfirmPass,
                    this,
                    parentalControlDataBase,
                    handler,
                    confirmPasswordDialog,
                    password
            ));
            buttonNegative.setOnClickListener(new IndexedClickListener(6, handler, confirmPasswordDialog));

            buttonPositive.setOnFocusChangeListener(new FocusHighlightListener(buttonPositive, this, false));
            buttonNegative.setOnFocusChangeListener(new FocusHighlightListener(buttonNegative, this, false));
            confirmPasswordDialog.show();
            // The field is assigned only after show() succeeds.
            passwordDialog = confirmPasswordDialog;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        // All three checks must pass. The fingerprint lock defaults to on, lockLol must be
        // explicitly true, and the app must not be running on a TV. A null preferences object
        // fails the middle check, so no prompt is shown in that case.
        if ((preferences == null || preferences.getBoolean("parentalFingerprintLock", true))
                && (preferences != null && preferences.getBoolean("lockLol", false))
                && (preferences == null || !preferences.getBoolean("isAppRunningInTV", false))) {
            // 0 means biometric authentication can be used
            fingerprintAvailable = BiometricHelper.from(this).canAuthenticate() == 0;

            // Using the main-thread executor makes FingerprintCallback run on the UI thread.
            Executor fingerprintExecutor = ContextCompat.getMainExecutor(this);
            BiometricPrompt fingerprintPrompt = new BiometricPrompt(this, fingerprintExecutor,
                    new FingerprintCallback(this, 0));

            BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
            promptInfoBuilder.setTitle(getString(R.string.scan_your_fingerprint));
            promptInfoBuilder.setSubtitle(getString(R.string.fingerprint_unlock));
            promptInfoBuilder.setNegativeButtonText(getString(R.string.use_pin));
            BiometricPrompt.PromptInfo promptInfo = promptInfoBuilder.build();

            // The biometric prompt appears over the password dialog. Choosing "use pin" falls back
            // to the dialog that is already showing.
            if (fingerprintAvailable) {
                fingerprintPrompt.authenticate(promptInfo);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        /*load ads*/
        loadBannerAds((RelativeLayout) getBinding().adsBinding.adView, (RelativeLayout) getBinding().adsBinding.facebookAdView);
    }

    //set result and finish screen
    public final void closeScreen() {
        // RESULT_OK is reported only once StreamListFragment.loaded (unlocked) is set. Otherwise the
        // screen closes with the default result.
        if (StreamListFragment.loaded) {
            setResult(RESULT_OK);
            finish();
        } else finish();
    }

    //setup view pager and tabs
    public final void setupTabs() {
        // Tabs are added in this order: movies, series, then live unless it is hidden, then the
        // lock fragment last.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        StreamListFragment moviesFragment = new StreamListFragment();
        Bundle moviesBundle = new Bundle();
        // Each list fragment learns its content from the "type" argument: "movie", "series" or
        // "live".
        moviesBundle.putString("type", "movie");
        moviesFragment.setArguments(moviesBundle);
        adapter.addFragment(moviesFragment, getString(R.string.movies));

        StreamListFragment seriesFragment = new StreamListFragment();
        Bundle seriesBundle = new Bundle();
        seriesBundle.putString("type", "series");
        seriesFragment.setArguments(seriesBundle);
        adapter.addFragment(seriesFragment, getString(R.string.series));

        SharedPreferences preferences = AppPreferences.sharedPreferences;
        // Live TV is shown unless hideLiveTv is true. So there are four tabs normally and three
        // when live TV is hidden.
        if (preferences == null || !preferences.getBoolean("hideLiveTv", false)) {
            StreamListFragment liveFragment = new StreamListFragment();
            Bundle liveBundle = new Bundle();
            liveBundle.putString("type", "live");
            liveFragment.setArguments(liveBundle);
            adapter.addFragment(liveFragment, getString(R.string.live));
        }

        ParentalLockFragment parentalLockFragment = new ParentalLockFragment();
        adapter.addFragment(parentalLockFragment, getString(R.string.update));

        getBinding().viewPager.setAdapter(adapter);
        // Binding the tab layout to the pager makes it take each tab's label from the titles
        // passed to addFragment.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }
}
