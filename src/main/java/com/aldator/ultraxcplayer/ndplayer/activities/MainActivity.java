/*
 * Hosts a video tab and an audio tab, each showing a FolderFragment that receives the media type
 * in its arguments. On every start it first checks AppUtils.canProceed and hands off to
 * Check123Activity when that check fails. Otherwise showRateUsDialog runs, and it continues only
 * once PermissionUtils.requestPermissions returns true. It then counts the visit in the
 * RateUsCount preference, shows a dialog after more than 80 counted visits, and calls
 * switchMediaType, which picks the fragment from the shared AppUtils.mediaType value. Fullscreen
 * mode is reapplied from the orientation on resume and on every configuration change.
 */
package com.aldator.ultraxcplayer.ndplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.Check123Activity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils;
import unnamed.BaseBindingActivity;
import unnamed.DialogActionListener;
import unnamed.DialogDismissListener;
import unnamed.FocusHighlightListener;
import unnamed.FolderFragment;
import unnamed.MainActivityBinding;
import unnamed.MainBindingInflater;
import unnamed.PermissionResultCallback;
import unnamed.PermissionUtils;
import unnamed.TabClickListener;
import unnamed.TabLayoutBinding;
import unnamed.ViewUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

@AndroidEntryPoint
public final class MainActivity

    extends BaseBindingActivity {
    public static final int defaultTab = 0;
    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        super(MainBindingInflater.INSTANCE);
        // Registering in the constructor meets the Activity Result API rule that launchers be
        // registered before the activity is started. The launcher is later handed to
        // PermissionUtils with each permission result.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 28));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        permissionLauncher = registerForActivityResult;
    }

    @Override
    public final void setupObservers() {
        MainActivityBinding binding = (MainActivityBinding) getBinding();
        // The video tab, the audio tab and the action button use one listener type, differing only
        // in the int passed with this activity.
        TabLayoutBinding tabBinding = binding.tabs;
        ((LinearLayout) tabBinding.llVideo).setOnClickListener(new TabClickListener(this, 0));
        ((LinearLayout) tabBinding.llAudio).setOnClickListener(new TabClickListener(this, 1));

        binding.actionButton.setOnClickListener(new TabClickListener(this, 2));
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Reapplied on every configuration change, so for example rotating to landscape passes the
        // new orientation to setFullscreen.
        AppUtils.setFullscreen(newConfig.orientation, this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards each runtime-permission result, together with the launcher registered in the
        // constructor, to PermissionUtils.
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults, this, this.permissionLauncher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.setFullscreen(getResources().getConfiguration().orientation, this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The return after finish keeps showRateUsDialog and its fragment setup from running on an
        // activity that is closing.
        if (!AppUtils.canProceed()) {
            startActivity(new Intent(this, Check123Activity.class));
            finish();
            return;
        }

        showRateUsDialog();
    }

    public final void replaceFragment(FolderFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Enter uses slide_to_right and exit uses slide_from_right; the zeros set no pop
        // animations, and the transaction is not added to the back stack.
        transaction.setCustomAnimations(R.anim.slide_to_right, R.anim.slide_from_right, 0, 0);
        transaction.replace(R.id.container, fragment);
        // commitAllowingStateLoss does not throw when the state was already saved, as commit
        // would, but a change made then can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each flag picks its tab's selected or unselected icon, text colour and background. For
     * example, (true, false) gives the video tab white text and the _sold background, and the
     * audio tab accent text.
     */
    public final void updateTabStyle(boolean isVideoSelected, boolean isAudioSelected) {
        MainActivityBinding binding = (MainActivityBinding) getBinding();
        int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
        int colorAccent = ContextCompat.getColor(this, R.color.colorAccent);
        TabLayoutBinding tabBinding = binding.tabs;

        ((ImageView) tabBinding.ivVideoIcon).setImageDrawable(ContextCompat.getDrawable(this, isVideoSelected ? R.drawable.ic_video_selected : R.drawable.ic_video_unselected));
        ((ImageView) tabBinding.ivAudioIcon).setImageDrawable(ContextCompat.getDrawable(this, isAudioSelected ? R.drawable.ic_audio_selected : R.drawable.ic_audio_unselected));

        tabBinding.tvAudio.setTextColor(isAudioSelected ? colorWhite : colorAccent);
        tabBinding.tvVideo.setTextColor(isVideoSelected ? colorWhite : colorAccent);

        ((LinearLayout) tabBinding.llVideo).setBackground(ContextCompat.getDrawable(this, isVideoSelected ? R.drawable.shape_drawer_left_sold : R.drawable.shape_drawer_left));
        ((LinearLayout) tabBinding.llAudio).setBackground(ContextCompat.getDrawable(this, isAudioSelected ? R.drawable.shape_drawer_right_sold : R.drawable.shape_drawer_right));
    }

    public final void showRateUsDialog() {
        // Everything below, including the visit count and the tab content, is skipped when this
        // returns false, leaving the permission layout and hint as they are.
        if (PermissionUtils.requestPermissions(this)) {
            MainActivityBinding binding = (MainActivityBinding) getBinding();
            binding.permissionLayout.setVisibility(View.GONE);
            binding.permissionHint.setVisibility(View.GONE);

            SharedPreferences preferences = ViewUtils.preferences;
            int count;
            if (preferences != null) {
                count = preferences.getInt("RateUsCount", 0);
            } else {
                count = 0;
            }
            // Only counts above 80 show the dialog: a stored 80 shows nothing and becomes 81, and
            // from the next pass on every visit shows it, since the count only grows.
            if (count > 80) {
                Dialog rateUsDialog = new Dialog(this);
                Window window = rateUsDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    if (layoutParams != null) {
                        // Set before the dialog is shown, so the window opens with the
                        // bottom-to-top animation style.
                        layoutParams.windowAnimations = R.style.DialogAnimationBottomToTop;
                    }
                }
                rateUsDialog.requestWindowFeature(1);
                rateUsDialog.setContentView(R.layout.app_rateus_alert);
                // Touches outside the dialog do not close it.
                rateUsDialog.setCanceledOnTouchOutside(false);

                if (rateUsDialog.getWindow() != null) {
                    Button buttonPositive = rateUsDialog.findViewById(R.id.buttonPositive);
                    if (buttonPositive != null) {
                        buttonPositive.setText(getString(R.string.ok));
                    }
                    buttonPositive.setOnClickListener(new DialogActionListener(7, this, rateUsDialog));
                    Button buttonNegative = rateUsDialog.findViewById(R.id.buttonNegative);
                    buttonNegative.setOnClickListener(new DialogDismissListener(rateUsDialog, 10));
                    buttonPositive.setOnFocusChangeListener(new FocusHighlightListener(buttonPositive, this, false));
                    buttonNegative.setOnFocusChangeListener(new FocusHighlightListener(buttonNegative, this, false));
                    Window dialogWindow = rateUsDialog.getWindow();
                    if (dialogWindow != null) {
                        // A ColorDrawable of colour 0 is fully transparent, so only the layout's
                        // own drawing is visible.
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    rateUsDialog.show();
                }
            }
            // The count rises on every pass through here, whether or not the dialog was shown.
            int newCount = count + 1;
            SharedPreferences.Editor editor = ViewUtils.editor;
            if (editor != null) {
                editor.putInt("RateUsCount", newCount);
            }
            SharedPreferences.Editor applyEditor = ViewUtils.editor;
            if (applyEditor != null) {
                applyEditor.apply();
            }
            switchMediaType();
        }
    }

    public final void switchMediaType() {
        int mediaType = AppUtils.mediaType;
        // Only 0 (video) and 1 (audio) are handled; any other value leaves the current fragment
        // and tab styling untouched.
        if (mediaType == 0) {
            MainActivityBinding binding = (MainActivityBinding) getBinding();
            AppUtils.mediaType = 0;

            TabLayoutBinding tabBinding = binding.tabs;
            ImageView audioIcon = (ImageView) tabBinding.ivAudioIcon;
            audioIcon.setImageResource(R.drawable.ic_audio_unselected);

            ImageView videoIcon = (ImageView) tabBinding.ivVideoIcon;
            videoIcon.setImageResource(R.drawable.ic_video_selected);

            FolderFragment fragment = new FolderFragment();
            Bundle bundle = new Bundle();
            // The fragment gets its media type only through this argument bundle, which is set
            // before the fragment is handed to replaceFragment.
            bundle.putString("type", "type_video");
            fragment.setArguments(bundle);

            replaceFragment(fragment);
            updateTabStyle(true, false);
        } else if (mediaType == 1) {
            MainActivityBinding binding2 = (MainActivityBinding) getBinding();
            AppUtils.mediaType = 1;

            TabLayoutBinding tabBinding2 = binding2.tabs;
            ImageView audioIcon2 = (ImageView) tabBinding2.ivAudioIcon;
            audioIcon2.setImageResource(R.drawable.ic_audio_selected);

            ImageView videoIcon2 = (ImageView) tabBinding2.ivVideoIcon;
            videoIcon2.setImageResource(R.drawable.ic_video_unselected);

            FolderFragment audioFragment = new FolderFragment();
            Bundle audioBundle = new Bundle();
            audioBundle.putString("type", "type_audio");
            audioFragment.setArguments(audioBundle);

            replaceFragment(audioFragment);
            updateTabStyle(false, true);
        }
    }
}
