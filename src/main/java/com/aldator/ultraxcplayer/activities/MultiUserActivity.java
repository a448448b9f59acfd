/*
 * Shows the saved user profiles and lets the user add, open or delete them. The lazily created
 * view model drives the screen through five LiveData streams, each routed to its own
 * UserStateCallback case. Coroutines launched in the view model's scope refresh the list, check
 * the app version and open a profile. initialize shows a terms agreement dialog whenever the
 * stored showAgreement flag is false or preferences are absent, and then requests the user list.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.AppVersionCheckCoroutine;
import unnamed.BackPressCallback;
import unnamed.BrowserLauncher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RuntimeUtils;
import unnamed.ClickHandler;
import unnamed.CommonUtils;
import androidx.core.content.ContextCompat;
import unnamed.DeleteConfirmListener;
import unnamed.DurationFactory;
import unnamed.FocusHighlightListener;
import unnamed.ItemAdapter;
import unnamed.LiveDataObserver;
import unnamed.MultiUserBaseActivity;
import unnamed.MultiUserClickListener;
import unnamed.MultiUserBinding;
import unnamed.MultiUserContract;
import unnamed.MultiUserFactoryGetter;
import unnamed.MultiUserInit;
import unnamed.MultiUserLoadCoroutine;
import unnamed.MultiUserOpenCoroutine;
import unnamed.MultiUserRefreshCoroutine;
import unnamed.MultiUserViewModel;
import unnamed.MultiUserViewModelProvider;
import unnamed.ResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SharedPreferenceUtils;
import unnamed.ToolbarBinding;
import unnamed.UserStateCallback;

@AndroidEntryPoint
public final class MultiUserActivity extends MultiUserBaseActivity implements MultiUserContract {

    public static final int STABILITY;
    public static final int defaultValue = 0;
    public ItemAdapter adapter;
    public ArrayList users = new ArrayList<>();
    public final ViewModelLazy viewModel;
    /**
     * Results of activities started through this launcher are delivered to ResultCallback case 1.
     */
    public final ActivityResultLauncher pickerLauncher;

    static {
        STABILITY = 0;
    }

    public MultiUserActivity() {
        super();
        MultiUserInit inflater = MultiUserInit.INSTANCE;
        MultiUserFactoryGetter factory = new MultiUserFactoryGetter(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MultiUserViewModel.class),
            new MultiUserViewModelProvider(this, 0), factory, new MultiUserViewModelProvider(this, 1));
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs in the constructor.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
        pickerLauncher = launcher;
    }

    @Override
    public final void setupViews() {
        MultiUserBinding binding = (MultiUserBinding) this.getBinding();
        SharedPreferences prefs = SharedPreferenceUtils.prefs;
        // A single vertical column (orientation 1) is used only when the TV flag is unset or
        // preferences are missing, and the device is not a tablet. For example, a phone with no
        // stored flag gets the list, while a tablet or a device flagged as TV gets a two-column
        // grid.
        LinearLayoutManager manager =
            (prefs != null ? !prefs.getBoolean("isAppRunningInTV", false) : true) && !AppUtils.isTablet(this)
                ? new LinearLayoutManager(this, 1, false) : new GridLayoutManager(this, 2);
        binding.userList.setLayoutManager(manager);
        // The add button, the toolbar and the floating button get click cases 1 to 3; case 0 is
        // used for the terms text in initialize.
        binding.addButton.setOnClickListener(new MultiUserClickListener(this, 1));
        ((LinearLayout) binding.toolbar.toolbarContainer)
            .setOnClickListener(new MultiUserClickListener(this, 2));
        View floatingButton = binding.floatingButton;
        floatingButton.setOnClickListener(new MultiUserClickListener(this, 3));
        floatingButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void observeViewModel() {
        this.getViewModel().usersLive.observe(this, new LiveDataObserver(new UserStateCallback(this, 0), 10));
        this.getViewModel().loadingLive.observe(this, new LiveDataObserver(new UserStateCallback(this, 1), 10));
        this.getViewModel().messageLive.observe(this, new LiveDataObserver(new UserStateCallback(this, 2), 10));
        this.getViewModel().selectedLive.observe(this, new LiveDataObserver(new UserStateCallback(this, 3), 10));
        this.getViewModel().closeLive.observe(this, new LiveDataObserver(new UserStateCallback(this, 4), 10));
    }

    @Override
    public final void initialize() {
        // The callback is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(3, this));
        ToolbarBinding toolbar = ((MultiUserBinding) this.getBinding()).toolbar;
        ImageView backButton = (ImageView) toolbar.backButton;
        // Hiding the back button and making it non-focusable keeps D-pad focus from landing on it.
        backButton.setVisibility(View.INVISIBLE);
        backButton.setFocusable(false);
        ((TextView) toolbar.titleText).setText(this.getString(R.string.profile));
        toolbar.addUserText.setText(this.getString(R.string.add_user));
        ((LinearLayout) toolbar.toolbarContainer).setVisibility(View.VISIBLE);
        SharedPreferences prefs = SharedPreferenceUtils.prefs;
        // A missing preferences object counts the same as a false flag, so the dialog is shown in
        // that case too.
        if (prefs != null ? !prefs.getBoolean("showAgreement", false) : true) {
            try {
                Dialog dialog = CommonUtils.createDialog(this, R.layout.terms_condition_privacy_policy);
                // Back presses and outside touches do not dismiss the dialog; the positive
                // button's handler receives both the checkbox and the dialog.
                dialog.setCancelable(false);
                Button positiveButton = (Button) dialog.findViewById(R.id.buttonPositive);
                positiveButton.setText(this.getString(R.string.agree));
                View negativeButton = (Button) dialog.findViewById(R.id.buttonNegative);
                TextView termsText = (TextView) dialog.findViewById(R.id.tvTerms);
                CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkbox);
                negativeButton.setVisibility(View.GONE);
                if (termsText != null) {
                    // The policy and terms phrases are bolded, underlined and colored through
                    // inline HTML so they stand out; a tap on the text goes to click case 0.
                    termsText.setText(AppUtils.fromHtml(
                        this.getString(R.string.accept_terms) + " " + "<font color='#b53226'><b><u>" + this.getString(
                            R.string.privacy_policy) + "</u></b></font>" + " and " + "<font color='#b53226'><b><u>"
                            + this.getString(R.string.terms_and_conditions) + "</u></b></font>"
                    ));
                }

                termsText.setOnClickListener(new MultiUserClickListener(this, 0));

                positiveButton.setOnFocusChangeListener(new FocusHighlightListener(positiveButton, this, false));
                positiveButton.setOnClickListener(new ClickHandler(checkBox, dialog, this, 3));
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen
                    // over the overlay color.
                    window.setLayout(-1, -1);
                }

                Window window1 = dialog.getWindow();
                if (window1 != null) {
                    window1.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this,
                        R.color.colorOverlay)));
                }

                // Showing a dialog on a finishing activity can fail for lack of a valid window, so
                // the dialog is skipped in that case.
                if (!this.isFinishing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                // Any failure while building or showing the dialog is logged, and the screen goes
                // on to load the users.
                e.printStackTrace();
            }
        }

        this.refreshUsers();
        if (!BrowserLauncher.launched) {
            MultiUserViewModel model = this.getViewModel();
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null,
                new AppVersionCheckCoroutine(model, this, null), 3);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SharedPreferences prefs = SharedPreferenceUtils.prefs;
        // Recreation happens whenever the TV flag is unset or preferences are missing. This check
        // uses the stored flag, whereas onResume uses AppUtils.isTvDevice.
        if (prefs != null ? !prefs.getBoolean("isAppRunningInTV", false) : true) {
            this.recreate();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isTvDevice(this)) {
            try {
                Window window = this.getWindow();
                if (window != null) {
                    // On non-TV devices the navigation bar color is reapplied on every resume;
                    // failures are only logged.
                    window.setNavigationBarColor(AppUtils.getNavigationBarColor(this));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final void refreshUsers() {
        MultiUserViewModel model = this.getViewModel();
        // The refresh runs in the view model's scope, so it survives activity recreation but stops
        // when the view model is cleared.
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null,
            new MultiUserRefreshCoroutine(model, null), 3);
    }

    /** A profile screen started for a result came back OK: the list is loaded again. */
    public final void reload() {
        refreshUsers();
    }

    public final MultiUserViewModel getViewModel() {
        // Creates the view model on the first call and returns the same instance afterwards.
        return (MultiUserViewModel) viewModel.getValue();
    }

    public final void confirmDelete(String id) {
        // The confirm listener carries the profile id, so the dialog acts on the profile that was
        // chosen.
        CommonUtils.showConfirmDialog(this, this.getResources().getString(R.string.confirmation),
            this.getResources().getString(R.string.profile_delete_confirmation),
            new DeleteConfirmListener(18, this, id, false), null, null, 112);
    }

    public final void openUser(MultiUserDBModel user) {
        // Loading is shown before either coroutine starts. A profile whose type is exactly "xtream
        // code m3u" takes the load path with both flags false. Any other type, including null
        // (areEqual compares it without throwing), takes the open path.
        DurationFactory.setLoading(this, true);
        if (Intrinsics.areEqual(user.getType(), "xtream code m3u")) {
            MultiUserViewModel model = this.getViewModel();
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null,
                new MultiUserLoadCoroutine(model, user, false, false, null), 3);
        } else {
            MultiUserViewModel model = this.getViewModel();
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null,
                new MultiUserOpenCoroutine(model, user, null), 3);
        }
    }

}
