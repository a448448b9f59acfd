/*
 * Lets the user edit one stored multi-user profile passed in the launching intent, then saves it
 * through EditProfileViewModel. initViews reads the profile, hides the credential rows for the
 * "xtream code m3u" type and fills the form. setupViews wires the cancel and save buttons to
 * onClick. On save, onClick validates the fields, copies them into the same MultiUserDBModel
 * instance, starts SaveProfileTask in the view model's coroutine scope, and finishes with
 * RESULT_OK. The userModel field is the state these steps share, and without it initViews closes
 * the screen.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.ActionClickListener;
import unnamed.ActivityUtil;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ButtonsBinding;
import unnamed.EditProfileBinding;
import unnamed.NigolInflater;
import unnamed.EditProfileViewModel;
import unnamed.FocusHighlightListener;
import unnamed.KotlinUtils;
import unnamed.LiveCache;
import unnamed.ParcelableExtras;
import kotlin.jvm.internal.Reflection;
import unnamed.SaveProfileTask;
import unnamed.StringUtils;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelOwnerProvider;

@AndroidEntryPoint
public final class EditProfileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created lazily on the first getValue(), with this activity as the ViewModel owner and its
     * default factory; only the save path in onClick reads it.
     */
    public final ViewModelLazy profileViewModel;
    public boolean isSaving;
    /**
     * The profile being edited; it stays null until initViews reads the intent, and onClick edits
     * it in place before handing it to the save task.
     */
    public MultiUserDBModel userModel;

    public EditProfileActivity() {
        // The base class gets the binding inflater, and every getBinding() call here casts its
        // result to EditProfileBinding.
        super(NigolInflater.INFLATER);
        this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), new ViewModelOwnerProvider(this, 0), new ViewModelFactoryProvider(this), new ViewModelOwnerProvider(this, 1));
    }

    @Override
    public final void setupViews() {
        new ArrayList<>();
        EditProfileBinding binding = (EditProfileBinding) this.getBinding();
        ButtonsBinding buttonsBase = binding.buttons;
        Button btnL = (Button) buttonsBase.negativeButton;
        btnL.setText(getString(R.string.cancel));
        String saveText = getString(R.string.save);
        Button btnR = (Button) buttonsBase.positiveButton;
        btnR.setText(saveText);
        // Both buttons send clicks to onClick, which tells them apart by view id.
        btnL.setOnClickListener(this);
        btnR.setOnClickListener(this);
        // Each button gets its own highlight listener, built with the button, this activity and
        // false.
        btnR.setOnFocusChangeListener(new FocusHighlightListener(btnR, this, false));
        btnL.setOnFocusChangeListener(new FocusHighlightListener(btnL, this, false));
        binding.progressView.setVisibility(View.GONE);
        View nameField = binding.nameField;
        // Focus starts on the name field, which is also the first field that validation checks.
        nameField.requestFocus();
        nameField.setFocusableInTouchMode(true);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        EditProfileBinding binding = (EditProfileBinding) this.getBinding();
        binding.backButton.setOnClickListener(new ActionClickListener(this, 9));
        initToolbar();

        // On API 33 and above the profile is read through ParcelableExtras; below that,
        // getParcelableExtra reads the "model" extra directly; a null intent gives a null profile
        // in both cases.
        if (AppUtils.isTiramisuOrAbove()) {
            Intent intent = this.getIntent();
            this.userModel = intent != null ? (MultiUserDBModel) ParcelableExtras.getMultiUserModel(intent) : null;
        } else {
            Intent intent = this.getIntent();
            this.userModel = intent != null ? (MultiUserDBModel) intent.getParcelableExtra("model") : null;
        }

        EditProfileBinding ui = (EditProfileBinding) this.getBinding();
        MultiUserDBModel currentModel = this.userModel;
        // areEqual accepts a null type, so a missing model or a missing type counts as not M3U.
        boolean isM3U = KotlinUtils.areEqual(currentModel != null ? currentModel.getType() : null, "xtream code m3u");
        EditText passwordField = ui.passwordField;
        EditText usernameField = ui.usernameField;
        // M3U profiles hide the username and password inputs with their rows; the playlist URL stays
        // editable. The stored values are still loaded into the fields below.
        if (isM3U) {
            usernameField.setVisibility(View.GONE);
            passwordField.setVisibility(View.GONE);
            View extraContainer = ui.extraContainer;
            if (extraContainer != null) {
                extraContainer.setVisibility(View.GONE);
            }
            ui.extraLabel.setVisibility(View.GONE);
        }

        // Any property that is null is shown as an empty field.
        MultiUserDBModel model = this.userModel;
        if (model != null) {
            ui.nameField.setText(model.getName() != null ? model.getName() : "");
            usernameField.setText(model.getP1() != null ? model.getP1() : "");
            passwordField.setText(model.getP2() != null ? model.getP2() : "");
            ui.extraField.setText(model.getP3() != null ? model.getP3() : "");
        } else {
            // Without a profile there is nothing to edit, so the screen closes at once.
            this.onBackPressed();
            this.finish();
        }

    }

    /** The screen's title on its bar: this screen edits a stored profile. */
    private void initToolbar() {
        setTitle(R.string.profile);
    }

    @Override
    public void onClick(@NotNull View view) {
        KotlinUtils.checkNotNullParameter(view, "v");
        int id = view.getId();
        // The negative button goes back through the dispatcher, so the profile is left untouched;
        // clicks whose id matches neither button do nothing.
        if(id == R.id.buttonNegative) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }
        else if(id == R.id.buttonPositive) {
            // When KotlinUtils.isValidInput() returns false, the save click does nothing at all.
            if(KotlinUtils.isValidInput()) {
                EditProfileBinding ui = (EditProfileBinding) this.getBinding();
                String userName = ui.usernameField.getText().toString();
                String password = ui.passwordField.getText().toString();
                String name = ui.nameField.getText().toString();
                String extra = ui.extraField.getText().toString();
                // Fields are checked in on-screen order and only the first empty one is flagged;
                // whitespace-only input counts as empty.
                // Username and password are hidden for an M3U profile and are not checked then.
                if (name.trim().length() == 0) {
                    this.showFieldError(((EditProfileBinding)this.getBinding()).nameField, true);
                } else if (userName.trim().length() == 0 && ui.usernameField.getVisibility() == View.VISIBLE) {
                    this.showFieldError(((EditProfileBinding)this.getBinding()).usernameField, true);
                } else if (password.trim().length() == 0 && ui.passwordField.getVisibility() == View.VISIBLE) {
                    this.showFieldError(((EditProfileBinding)this.getBinding()).passwordField, true);
                } else if (extra.trim().length() == 0) {
                    this.showFieldError(((EditProfileBinding)this.getBinding()).extraField, true);
                } else if(StringUtils.contains(extra, " ", false)) {
                    int configMode = AppConfig.mode;
                    AppActivity appActivity = AppActivity.instance;
                    LiveCache.makeText(ActivityUtil.getContext(),
                            3000,
                            3,
                            "Please Remove whiteSpaces").show();
                    // Passing false skips setError, so only the shake and the focus move show the
                    // problem.
                    this.showFieldError(((EditProfileBinding)this.getBinding()).extraField, false);
                }
                else {
                    // Every field is copied back, hidden ones included; for an M3U profile those
                    // still hold the P1 and P2 values loaded in initViews, so the save writes them
                    // back unchanged.
                    MultiUserDBModel model = this.userModel;
                    if (model != null) {
                        model.setP1(userName);
                    }

                    model = this.userModel;
                    if (model != null) {
                        model.setP2(password);
                    }

                    model = this.userModel;
                    if (model != null) {
                        model.setName(name);
                    }

                    model = this.userModel;
                    if (model != null) {
                        model.setP3(extra);
                    }

                    model = this.userModel;
                    if (model != null) {
                        // The save runs as a coroutine in the view model's scope; setResult comes
                        // before finish so the caller gets RESULT_OK, with a result intent that
                        // carries no extras.
                        EditProfileViewModel viewModel = (EditProfileViewModel)this.profileViewModel.getValue();
                        KotlinUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveProfileTask(viewModel, model, null), 3);
                        this.setResult(RESULT_OK, new Intent());
                        this.finish();
                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The locale is reapplied on pause when the stored "language" is anything other than "en"
        // in any letter case; a missing preference store or value counts as "en".
        SharedPreferences prefs = AppPreferences.preferences;
        String locale = prefs != null ? prefs.getString("language", "en") : null;
        String lang = locale != null ? locale : "en";
        if (!lang.equalsIgnoreCase("en")) {
            ActivityUtil.applyLocale(this);
        }

    }

    /**
     * Marks a field that failed validation: when showError is true it also sets the "required"
     * error text, and in every case it shakes the field and moves focus to it, touch-mode focus
     * included.
     */
    public final void showFieldError(EditText editText, boolean showError) {
        if (showError) {
            editText.setError(this.getString(R.string.required));
        }

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        KotlinUtils.checkNotNullExpressionValue(shake, "loadAnimation(...)");
        editText.startAnimation(shake);
        editText.requestFocus();
        editText.requestFocusFromTouch();
    }
}
