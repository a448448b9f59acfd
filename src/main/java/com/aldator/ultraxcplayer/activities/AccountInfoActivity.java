/*
 * Shows the signed-in account's details on a screen with a title bar, Back and Refresh buttons and
 * an ad area. loadAccountInfo, run from populateContent, reads each field from the AppPrefs store,
 * which AppActivity opens as "myPreference". Empty or absent values fall back to an N/A string,
 * and the two timestamp keys are formatted as dates. A lazily created MultiUserViewModel exposes
 * accountInfo and loadingState, and setupObservers hands each of them to an AccountInfoCallback.
 * Banner ads are reloaded into the ad layout every time the screen resumes.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AccountInfoBinding;
import unnamed.AccountInfoCallback;
import unnamed.AccountInfoClickListener;
import unnamed.ActivityUtil;
import unnamed.AppPrefs;
import unnamed.ButtonsBinding;
import unnamed.ComponentBaseActivity;
import unnamed.FocusHighlightListener;
import kotlin.jvm.internal.Reflection;
import unnamed.KotlinUtils;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.MultiUserViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelOwnerProvider;

@AndroidEntryPoint
public final class AccountInfoActivity extends ComponentBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static int flag;
    /**
     * Creates the MultiUserViewModel on the first getValue and returns that same instance
     * afterwards, so both observers in setupObservers share one view model.
     */
    public final ViewModelLazy viewModel;

    public AccountInfoActivity() {
        super();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // The arguments after the class are the store, factory and extras suppliers of
        // ViewModelLazy, in that order; nothing is built until getValue is first called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MultiUserViewModel.class), new ViewModelOwnerProvider(this, DEFAULT_VALUE), factoryProvider, new ViewModelOwnerProvider(this, 1));
    }

    @Override
    public final void setupObservers() {
        kotlin.Lazy viewModelLazy = this.viewModel;
        // Both subscriptions are bound to this activity's lifecycle, so callbacks arrive only
        // while it is at least started and stop once it is destroyed.
        LiveData liveData = ((MultiUserViewModel) viewModelLazy.getValue()).accountInfo;
        AccountInfoCallback accountInfoCallback = new AccountInfoCallback(this, DEFAULT_VALUE);
        liveData.observe(this, new LiveDataObserver(accountInfoCallback, DEFAULT_VALUE));

        LiveData liveData2 = ((MultiUserViewModel) viewModelLazy.getValue()).loadingState;
        // A second AccountInfoCallback, told apart from the first only by its integer argument,
        // receives the loading-state changes.
        AccountInfoCallback loadingCallback = new AccountInfoCallback(this, 1);
        liveData2.observe(this, new LiveDataObserver(loadingCallback, DEFAULT_VALUE));
    }

    @Override
    public final void populateContent() {
        // Only local preferences are read, so the screen shows what was last stored rather than a
        // fresh reply.
        loadAccountInfo();
    }

    @Override
    public final void setupViews() {
        // The toolbar include reuses ButtonsBinding: its rightView holds the title text and its
        // iconView is the clickable icon.
        ButtonsBinding appBar = ((AccountInfoBinding) getBinding()).toolbar;
        ((TextView) appBar.rightView).setText(getString(R.string.account_info));
        ((ImageView) appBar.iconView).setOnClickListener(new AccountInfoClickListener(this, DEFAULT_VALUE));

        ButtonsBinding layLeftRight = ((AccountInfoBinding) getBinding()).buttons;
        Button refreshButton = (Button) layLeftRight.rightView;
        refreshButton.setText(getString(R.string.refresh));
        String backText = getString(R.string.back);
        Button backButton = (Button) layLeftRight.leftView;
        backButton.setText(backText);

        // Back and Refresh get AccountInfoClickListeners that differ only in the integer passed
        // with this activity.
        backButton.setOnClickListener(new AccountInfoClickListener(this, 1));
        refreshButton.setOnClickListener(new AccountInfoClickListener(this, 2));

        refreshButton.setOnFocusChangeListener(new FocusHighlightListener(refreshButton, this, false));
        backButton.setOnFocusChangeListener(new FocusHighlightListener(backButton, this, false));
    }

    /**
     * Fills seven text views from AppPrefs. Each key takes the same path: a null store yields
     * null, which becomes the key's default, and an empty string is then replaced by R.string.n_a.
     * Before the store is opened, for example, username, status and both connection counts show
     * N/A, while the trial field shows "No".
     */
    public final void loadAccountInfo() {
        AccountInfoBinding binding = (AccountInfoBinding) getBinding();

        AccountInfoBinding accountInfoBinding = binding;
        TextView textView = accountInfoBinding.usernameText;

        SharedPreferences sharedPreferences = AppPrefs.prefs;
        String username = sharedPreferences != null ? sharedPreferences.getString("username", "") : null;
        if (username == null) {
            username = "";
        }
        if (username.length() == 0) {
            username = getString(R.string.n_a);
            KotlinUtils.checkNotNullExpressionValue(username, "getString(...)");
        }
        textView.setText(username);

        TextView textView2 = accountInfoBinding.statusText;
        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
        String accountStatus = sharedPreferences2 != null ? sharedPreferences2.getString("accountStatus", "") : null;
        if (accountStatus == null) {
            accountStatus = "";
        }
        if (accountStatus.length() == 0) {
            accountStatus = getString(R.string.n_a);
            KotlinUtils.checkNotNullExpressionValue(accountStatus, "getString(...)");
        }
        textView2.setText(accountStatus);

        TextView textView3 = accountInfoBinding.activeConnectionText;
        SharedPreferences sharedPreferences3 = AppPrefs.prefs;
        String activeConnection = sharedPreferences3 != null ? sharedPreferences3.getString("activeConnection", "") : null;
        if (activeConnection == null) {
            activeConnection = "";
        }
        if (activeConnection.length() == 0) {
            activeConnection = getString(R.string.n_a);
            KotlinUtils.checkNotNullExpressionValue(activeConnection, "getString(...)");
        }
        textView3.setText(activeConnection);

        TextView textView4 = accountInfoBinding.maxConnectionText;
        SharedPreferences sharedPreferences4 = AppPrefs.prefs;
        String maxConnection = sharedPreferences4 != null ? sharedPreferences4.getString("maxConnection", "") : null;
        if (maxConnection == null) {
            maxConnection = "";
        }
        if (maxConnection.length() == 0) {
            maxConnection = getString(R.string.n_a);
            KotlinUtils.checkNotNullExpressionValue(maxConnection, "getString(...)");
        }
        textView4.setText(maxConnection);

        TextView textView5 = accountInfoBinding.trialText;
        SharedPreferences sharedPreferences5 = AppPrefs.prefs;
        // The key is read as "isTrail". A stored empty string shows N/A, while a missing key shows
        // "No".
        String isTrial = sharedPreferences5 != null ? sharedPreferences5.getString("isTrail", "No") : null;
        if (isTrial == null) {
            isTrial = "No";
        }
        if (isTrial.length() == 0) {
            isTrial = getString(R.string.n_a);
            KotlinUtils.checkNotNullExpressionValue(isTrial, "getString(...)");
        }
        textView5.setText(isTrial);

        TextView textView6 = accountInfoBinding.createdAtText;
        SharedPreferences sharedPreferences6 = AppPrefs.prefs;
        String createdAtStr = sharedPreferences6 != null ? sharedPreferences6.getString("createdAt", "") : null;
        if (createdAtStr == null) {
            createdAtStr = "";
        }
        // The stored value is a Unix timestamp in seconds
        if (createdAtStr.length() > 0) {
            // A value that is not a valid int, such as text or anything above 2147483647, throws
            // NumberFormatException and falls back to 1, which is one second after the epoch.
            long timestamp = 1;
            try {
                timestamp = Integer.parseInt(createdAtStr);
            } catch (NumberFormatException e) {
                timestamp = 1;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            // timestamp is a long, so the seconds-to-milliseconds step cannot overflow; for
            // example, 86400 becomes 86400000 ms. The date is written in the device's default
            // locale.
            String formattedDate = sdf.format(new Date(timestamp * 1000));
            textView6.setText(formattedDate);
        } else {
            textView6.setText(getString(R.string.n_a));
        }

        TextView textView7 = accountInfoBinding.expiryText;
        SharedPreferences sharedPreferences7 = AppPrefs.prefs;
        String accountExpiry = sharedPreferences7 != null ? sharedPreferences7.getString("accountExpiryDate", "") : null;
        if (accountExpiry == null) {
            accountExpiry = "";
        }
        String expiryString;
        if (accountExpiry.length() > 0) {
            long timestamp2 = 1;
            try {
                // A parse failure here leaves the starting value 1 in place through the empty
                // catch, which gives the same one-second result as for the created date.
                timestamp2 = Integer.parseInt(accountExpiry);
            } catch (NumberFormatException e2) {
            }
            // Locale.US keeps the expiry month names in English whatever the device language,
            // unlike the created date.
            SimpleDateFormat sdfExpiry = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
            expiryString = sdfExpiry.format(new Date(timestamp2 * 1000));
            KotlinUtils.checkNotNull(expiryString);
        } else {
            // When no expiry is stored, the field shows the unlimited string rather than N/A.
            String unlimited = getString(R.string.unlimited);
            if (unlimited != null) {
                expiryString = unlimited;
            } else {
                AppActivity app = AppActivity.instance;
                String unlimitedStr = ActivityUtil.getContext().getString(R.string.unlimited);
                KotlinUtils.checkNotNullExpressionValue(unlimitedStr, "getString(...)");
                expiryString = unlimitedStr;
            }
        }
        textView7.setText(expiryString);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad include's leftView and rightView are the two containers given to loadBannerAds
        // each time the screen returns to the foreground.
        RelativeLayout mAdView = (RelativeLayout) ((AccountInfoBinding) getBinding()).adLayout.leftView;
        RelativeLayout interstitialLayout = (RelativeLayout) ((AccountInfoBinding) getBinding()).adLayout.rightView;
        loadBannerAds(mAdView, interstitialLayout);
    }
}
