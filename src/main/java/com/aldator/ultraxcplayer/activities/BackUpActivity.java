/*
 * Runs one screen for both backing up and restoring app data. setupView picks the mode from the
 * Intent action, sets the labels and the default file path, and requests permissions. The action
 * button leads to startBackUpOrRestore, which copies the six checkboxes into the include flags.
 * Backup goes straight to performBackUp; restore first checks filePath and then launches
 * PrepareRestoreJob. performBackUp launches BackupJob or RestoreJob in the view model's scope. The
 * outcomes come back through three observed LiveData streams, and file choices come back through
 * two activity-result launchers registered at construction.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import unnamed.BackUpBinding;
import unnamed.BackUpClickListener;
import unnamed.BackUpLayout;
import unnamed.BackUpResultCallback;
import unnamed.BackUpCallback;
import unnamed.BackUpViewModel;
import unnamed.RuntimeUtils;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;
import unnamed.BackupJob;
import unnamed.BaseScreenActivity;
import unnamed.ClickHandler3;
import unnamed.DateUtils;
import unnamed.DialogDismissListener;
import unnamed.ErrorRunnable;
import unnamed.FocusHighlightListener;
import unnamed.ImageLoader;
import unnamed.LiveDataObserver;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionUtils;
import unnamed.PrepareRestoreJob;
import unnamed.RestoreJob;
import unnamed.SystemUiController;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.CommonUtils;

@AndroidEntryPoint
public final class BackUpActivity extends BaseScreenActivity {
    public static final int $stable;
    public static final int defaultValue = 0;

    /**
     * Resolves BackUpViewModel on the first getValue call, using the two ViewModelStoreProvider
     * instances and the factory built in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Starts true and is set in setupView. It decides whether startBackUpOrRestore validates a
     * file and which job performBackUp launches.
     */
    public boolean isBackUpMode = true;
    /**
     * Each include flag defaults to true, but startBackUpOrRestore overwrites all six from the
     * checkboxes before any job reads them.
     */
    public boolean includeChannels = true;
    public boolean includeMovies = true;
    public boolean includeSeries = true;
    public boolean includeEpg = true;
    public boolean includeSettings = true;
    public boolean includePlaylists = true;
    /**
     * Launched by createBackupFile; its result goes to BackUpResultCallback with index 1.
     */
    public final ActivityResultLauncher createDocumentLauncher;
    /**
     * Its result is delivered to BackUpResultCallback with index 2.
     */
    public final ActivityResultLauncher pickFileLauncher;
    /**
     * Passed unchanged to both BackupJob and RestoreJob; it has no initializer, so it is null
     * until assigned.
     */
    public Uri selectedUri;
    /**
     * Empty by default. An empty value stops a restore in startBackUpOrRestore with the
     * please_select_file message.
     */
    public String filePath = "";

    static {
        $stable = 0;
    }

    public BackUpActivity() {
        super(BackUpLayout.INSTANCE);

        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);

        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BackUpViewModel.class),
                new ViewModelStoreProvider(this, 0),
                factory,
                new ViewModelStoreProvider(this, 1));

        // The Activity Result API requires registration before the activity is started, and
        // registering during construction meets that rule.
        ActivityResultLauncher createLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new BackUpResultCallback(this, 1)
        );
        // Fails fast if the registration returned null, rather than storing a null launcher.
        Intrinsics.checkNotNullExpressionValue(createLauncher, "registerForActivityResult(...)");
        createDocumentLauncher = createLauncher;

        ActivityResultLauncher pickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new BackUpResultCallback(this, 2)
        );
        Intrinsics.checkNotNullExpressionValue(pickLauncher, "registerForActivityResult(...)");
        pickFileLauncher = pickLauncher;
    }

    @Override
    public final void bindViews() {
        BackUpBinding binding = (BackUpBinding) getBinding();
        ((ImageView) binding.appBar.ivBack).setOnClickListener(new BackUpClickListener(this, 0));
        Button button = (Button) binding.buttons.btnBack;
        // The shared buttons layout is relabelled here so the secondary button reads as a back
        // button.
        button.setText(getString(R.string.back));

        Button button2 = (Button) binding.buttons.btnAction;
        button2.setOnClickListener(new BackUpClickListener(this, 1));
        button.setOnClickListener(new BackUpClickListener(this, 2));
        button2.setOnFocusChangeListener(new FocusHighlightListener(button2, this, false));
        button.setOnFocusChangeListener(new FocusHighlightListener(button, this, false));
        View container = binding.fileSelector;
        // The file selector gets the same focus highlighting and click handling as the buttons, so
        // it can be focused and activated like them.
        container.setOnFocusChangeListener(new FocusHighlightListener(container, this, false));
        container.setOnClickListener(new BackUpClickListener(this, 3));
    }

    @Override
    public final void observeViewModel() {
        // Each stream is wrapped in a LiveDataObserver with tag 3 and a BackUpCallback indexed 0,
        // 1 and 2. Observing with this activity as owner stops delivery once its lifecycle ends.
        BackUpViewModel vm = getViewModel();
        LiveData data = vm.resultLiveData;
        BackUpCallback resetLiveData = new BackUpCallback(this, 0);
        data.observe(this, new LiveDataObserver(resetLiveData, 3));

        data = vm.fetchResultLiveData;
        BackUpCallback updateFileSelection = new BackUpCallback(this, 1);
        data.observe(this, new LiveDataObserver(updateFileSelection, 3));

        data = vm.selectedUri;
        BackUpCallback handleSelectedUri = new BackUpCallback(this, 2);
        data.observe(this, new LiveDataObserver(handleSelectedUri, 3));
    }

    @Override
    public final void setupView() {
        BackUpBinding binding = (BackUpBinding) getBinding();
        Intent intent = getIntent();
        // A missing Intent gives a null action, which falls into the backup branch below.
        String action = (intent != null) ? intent.getAction() : null;

        View container = binding.fileSelector;
        TextView tvTitle = binding.tvTitle;
        TextView tvTitle2 = binding.tvFilePath;
        TextView tvTitle3 = (TextView) binding.appBar.tvTitle;
        Button button = (Button) binding.buttons.btnAction;

        // Only the exact action "restore" selects restore mode, and any other value selects
        // backup. For a null action, "restore".equals(null) is false and && short-circuits, so
        // hashCode is never called on null.
        if (!("restore".equals(action) && action.hashCode() == 1097519758)) {
            isBackUpMode = true;
            button.setText(getString(R.string.back_up));
            tvTitle3.setText(getString(R.string.back_up));
            tvTitle.setText(getString(R.string.back_up));
            // Backup mode starts from ImageLoader's backup path and shows it in the path label.
            filePath = ImageLoader.getBackupPath();
            tvTitle2.setText(filePath);
            container.setVisibility(View.VISIBLE);
        } else {
            isBackUpMode = false;
            button.setText(getString(R.string.restore));
            tvTitle3.setText(getString(R.string.restore));
            tvTitle.setText(getString(R.string.restore));
            // The file selector stays visible in both modes.
            container.setVisibility(View.VISIBLE);
            this.filePath = ImageLoader.getRestorePath(null);
            tvTitle2.setText(filePath);
        }

        // Requested after the mode is set. The outcome for request code 200 is handled in
        // onRequestPermissionsResult.
        PermissionUtils.requestPermissions(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        // The value 2 is Configuration.ORIENTATION_LANDSCAPE, so only a change to landscape
        // rebuilds the activity; other changes leave it in place.
        if (newConfig.orientation == 2) {
            recreate();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored apart from the super call.
        if (requestCode == 200) {
            // Counts as denied when the result array is empty (the request was cancelled) or the
            // first result is not PERMISSION_GRANTED (0).
            if (grantResults.length == 0 || grantResults[0] != 0) {
                // After a denial, a false rationale flag usually means the system will not prompt
                // again, so only then is the explanatory dialog shown. If a rationale can still be
                // shown, nothing happens.
                if (permissions.length != 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                    // Any exception while building or showing the dialog is printed and the method
                    // returns without further action.
                    try {
                        Dialog dialog = CommonUtils.createDialog(this, R.layout.confirmation_dialog);
                        dialog.setCanceledOnTouchOutside(false);
                        Button btnConfirm = dialog.findViewById(R.id.btn_yes);
                        Button btnCancel = dialog.findViewById(R.id.btn_no);
                        TextView textView = dialog.findViewById(R.id.tvDescription);
                        final TextView textView2 = dialog.findViewById(R.id.tvTitle);
                        if (textView2 != null) {
                            textView2.setText(getString(R.string.permission));
                        }
                        if (textView != null) {
                            textView.setText(getString(R.string.permission_required));
                        }
                        btnConfirm.setText(getString(R.string.ok));
                        // Both buttons are given the dialog instance so their handlers can act on
                        // this specific dialog.
                        btnConfirm.setOnClickListener(new ClickHandler3(9, this, dialog));
                        btnCancel.setOnClickListener(new DialogDismissListener(dialog, 14));
                        btnConfirm.setOnFocusChangeListener(new FocusHighlightListener(btnConfirm, this, false));
                        btnCancel.setOnFocusChangeListener(new FocusHighlightListener(btnCancel, this, false));
                        // A dialog is shown only while the activity is not finishing, since
                        // showing a window for a finishing activity can fail.
                        if (!isFinishing()) {
                            dialog.show();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // A granted permission is only logged; the flow does not start automatically.
            Log.i("BackUpActivity", "Permission granted");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is reloaded each time the screen comes back.
        RelativeLayout bannerContainer = (RelativeLayout) ((BackUpBinding) getBinding()).adLayout.adContainer;
        View banner = ((BackUpBinding) getBinding()).adLayout.adView;
        loadBannerAds(bannerContainer, (RelativeLayout) banner);
    }

    /**
     * Opens the system document-creation picker for an openable file with a proposed name of
     * "backup" + DateUtils.timestamp() + ".dev"; for a timestamp T the name is "backupT.dev". The
     * chosen location goes to createDocumentLauncher's callback. Launch errors, such as no
     * activity handling the action, are printed and ignored.
     */
    public final void createBackupFile() {
        try {
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("application/whatever");
            intent.putExtra("android.intent.extra.TITLE", "backup" + DateUtils.timestamp() + ".dev");
            createDocumentLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call goes through the lazy delegate, which creates the view model once and then returns
     * the same instance.
     */
    public final BackUpViewModel getViewModel() {
        return (BackUpViewModel) viewModel$delegate.getValue();
    }

    public final void startBackUpOrRestore() {
        // The checkbox states are captured before branching, so both modes use what is currently
        // ticked.
        BackUpBinding binding = (BackUpBinding) this.getBinding();
        this.includeChannels = binding.cbChannels.isChecked();
        this.includeMovies = binding.cbMovies.isChecked();
        this.includeSeries = binding.cbSeries.isChecked();
        this.includeSettings = binding.cbSettings.isChecked();
        this.includeEpg = binding.cbEpg.isChecked();
        this.includePlaylists = binding.cbPlaylists.isChecked();

        if (!this.isBackUpMode) {
            // An empty path posts the error on the UI thread and launches no job.
            if (this.filePath.length() == 0) {
                String string = this.getString(R.string.please_select_file);
                ErrorRunnable runnable = new ErrorRunnable(19, string, this);
                this.runOnUiThread(runnable);
                return;
            }

            // On API 30 and above, the existence check is skipped and PrepareRestoreJob starts at
            // once. Below 30, a path that is not an existing File is rejected with the same
            // message as an empty one.
            if (Build.VERSION.SDK_INT >= 30) {
                BackUpViewModel vm = this.getViewModel();
                // Launched in viewModelScope, so the job is cancelled when the view model is
                // cleared, not when the activity is recreated.
                RuntimeUtils.launch(ViewModelKt.getViewModelScope(vm), null, null, new PrepareRestoreJob(vm, null), 3);
            } else {
                if (!(new File(this.filePath)).exists()) {
                    String string2 = this.getString(R.string.please_select_file);
                    ErrorRunnable runnable = new ErrorRunnable(19, string2, this);
                    this.runOnUiThread(runnable);
                    return;
                }

                BackUpViewModel vm = this.getViewModel();
                RuntimeUtils.launch(ViewModelKt.getViewModelScope(vm), null, null, new PrepareRestoreJob(vm, null), 3);
            }
        } else {
            // Backup mode skips every file check and goes straight to performBackUp.
            this.performBackUp();
        }
    }

    /**
     * Calls SystemUiController.apply first, then launches the job for the current mode. Both jobs
     * take the flags in the order channels, movies, series, settings, epg, playlists, with
     * settings before epg. BackupJob takes the view model first, while RestoreJob takes
     * selectedUri first and also receives filePath. Keep these argument orders when editing.
     */
    public final void performBackUp() {
        SystemUiController.apply(this);
        if (isBackUpMode) {
            BackUpViewModel vm = getViewModel();
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(vm), null, null, new BackupJob(
                    vm,
                    this.includeChannels,
                    this.includeMovies,
                    this.includeSeries,
                    this.includeSettings,
                    this.includeEpg,
                    this.includePlaylists,
                    this.selectedUri,
                    null
            ), 3);
        } else {
            BackUpViewModel vm = getViewModel();
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(vm), null, null, new RestoreJob(
                    this.selectedUri,
                    vm,
                    this.includeChannels,
                    this.includeMovies,
                    this.includeSeries,
                    this.includeSettings,
                    this.includeEpg,
                    this.includePlaylists,
                    this.filePath,
                    null
            ), 3);
        }
    }
}
