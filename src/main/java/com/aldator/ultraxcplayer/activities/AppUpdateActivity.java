/*
 * Runs the update screen. initViews labels the header and the button row, attaches
 * AppUpdateClickListener instances and posts an AppUpdateUiRunnable with the current version "2.7"
 * and the isPopup flag. observeViewModel subscribes to the version and checking LiveData of a
 * lazily created AppUpdateChecker. startUpdate then uses the AppVersionModel in appVersion to open
 * the store page, open a web URL, or download the APK into a UXP folder on a background thread.
 * openStoreUrl is the shared fallback whenever that choice cannot proceed.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.update.AppVersionModel;
import com.aldator.ultraxcplayer.models.update.Pro;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

import unnamed.ApkDownloadTask;
import unnamed.AppUpdateBinding;
import unnamed.AppUpdateBindingFactory;
import unnamed.AppUpdateClickListener;
import unnamed.AppUpdateCallback;
import unnamed.AppUpdateChecker;
import io.reactivex.rxjava3.core.Observable;
import unnamed.FocusHighlightListener;
import unnamed.ButtonsBinding;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Reflection;
import unnamed.CommonUtils;
import unnamed.ProgressHolder;
import unnamed.ConverterFactory;
import unnamed.HeaderBinding;
import unnamed.HiltBaseActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.BrowserLauncher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.ObserverAdapter;
import unnamed.PermissionUtils;
import unnamed.ResultUtils;
import kotlin.text.StringsKt;
import unnamed.StringConcat;
import unnamed.ResultObserverBridge;
import unnamed.AppUpdateUiRunnable;
import unnamed.ViewModelStoreProvider;
import unnamed.ViewModelFactoryProducer;

@AndroidEntryPoint
public final class AppUpdateActivity extends HiltBaseActivity {
    public static final int stableFlags;
    /**
     * Read only once, in initViews, and copied into the UI runnable, so changes made after
     * initViews has run are not seen by that runnable.
     */
    public boolean isPopup;
    /**
     * Starts null. In startUpdate a null value goes straight to openStoreUrl, which then finds no
     * store URL and opens nothing.
     */
    public AppVersionModel appVersion;
    public boolean autoCheck = true;
    public final ViewModelLazy viewModel;

    static {
        stableFlags = 0;
    }

    public AppUpdateActivity() {
        super(AppUpdateBindingFactory.INSTANCE);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        // ViewModelLazy creates the AppUpdateChecker only on the first getValue(). The two
        // ViewModelStoreProvider instances, told apart by 0 and 1, serve as the store producer and
        // the extras producer, and ViewModelFactoryProducer supplies the factory.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppUpdateChecker.class), new ViewModelStoreProvider(this, 0), factoryProducer, new ViewModelStoreProvider(this, 1));
    }

    @Override
    public final void initViews() {
        AppUpdateBinding binding = (AppUpdateBinding) getViewBinding();
        HeaderBinding header = binding.header;
        ((TextView) header.titleText).setText(getString(R.string.check_update));
        // Indices 0 to 3 tell apart the header back, update, back and content-area clicks, which
        // all use the same AppUpdateClickListener class.
        AppUpdateClickListener headerBackListener = new AppUpdateClickListener(this, 0);
        ((ImageView) header.backButton).setOnClickListener(headerBackListener);
        ButtonsBinding buttons = binding.buttons;
        Button backButton = (Button) buttons.backButton;
        backButton.setText(getString(R.string.back));
        String checkUpdateText = getString(R.string.check_update);
        Button updateButton = (Button) buttons.updateButton;
        updateButton.setText(checkUpdateText);
        updateButton.setOnClickListener(new AppUpdateClickListener(this, 1));
        backButton.setOnClickListener(new AppUpdateClickListener(this, 2));
        updateButton.setOnFocusChangeListener(new FocusHighlightListener(updateButton, this, false));
        backButton.setOnFocusChangeListener(new FocusHighlightListener(backButton, this, false));
        AppUpdateClickListener contentClickListener = new AppUpdateClickListener(this, 3);
        binding.contentLayout.setOnClickListener(contentClickListener);
        // The flag is copied at this moment, so the runnable sees the value isPopup had when
        // initViews ran.
        boolean isPopup = this.isPopup;
        runOnUiThread(new AppUpdateUiRunnable(0, this, "2.7", isPopup));
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy viewModel = this.viewModel;
        // Both LiveData use this activity as lifecycle owner, so callbacks arrive only while it is
        // at least started and stop when it is destroyed; unless something earlier already called
        // getValue(), this call creates the view model.
        LiveData versionResult = ((AppUpdateChecker) viewModel.getValue()).versionLiveData;
        AppUpdateCallback versionCallback = new AppUpdateCallback(this, 0);
        versionResult.observe(this, new ObserverAdapter(versionCallback, 1));
        LiveData loadingState = ((AppUpdateChecker) viewModel.getValue()).checkingLiveData;
        AppUpdateCallback loadingCallback = new AppUpdateCallback(this, 1);
        loadingState.observe(this, new ObserverAdapter(loadingCallback, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        HeaderBinding header = ((AppUpdateBinding) getViewBinding()).header;
        TextView timeText = header.timeText;
        // Each header text view is checked for null, so a header binding without a time or date
        // view is skipped instead of throwing.
        if (timeText != null) {
            timeText.setText(CommonUtils.getTimeText());
        }
        TextView dateText = header.dateText;
        if (dateText != null) {
            dateText.setText(CommonUtils.getDateText());
        }
        // The top and bottom containers are handed to the base class again on every resume, not
        // only at creation.
        setupContainers((RelativeLayout) ((AppUpdateBinding) getViewBinding()).containers.topContainer, (RelativeLayout) ((AppUpdateBinding) getViewBinding()).containers.bottomContainer);
    }

    /**
     * The gate comes first. A Pro with otherAllow true goes straight to the download type;
     * otherwise the download type is used only when Pro.isAllow() and the "lockLol" preference are
     * both true, and every other case opens the store page. For example, otherAllow false, isAllow
     * true and lockLol false ends in openStoreUrl.
     */
    public final void startUpdate() {
        AppVersionModel appVersion = this.appVersion;
        if (appVersion != null) {
            Pro pro = appVersion.getPro();
            if (pro == null || !pro.getOtherAllow()) {
                AppVersionModel currentVersion = this.appVersion;
                if (currentVersion == null) {
                    openStoreUrl();
                    return;
                }
                Pro currentPro = currentVersion.getPro();
                if (currentPro == null || !currentPro.isAllow()) {
                    openStoreUrl();
                    return;
                }
                SharedPreferences prefs = ResultUtils.prefs;
                // A null prefs object counts the same as "lockLol" being false, so it also leads
                // to the store page.
                if (prefs != null ? !prefs.getBoolean("lockLol", false) : true) {
                    openStoreUrl();
                    return;
                }
            }
            String downloadType = appVersion.getDownloadType();
            // Only the three exact strings below trigger an action; any other downloadType leaves
            // the method without opening anything.
            switch (downloadType) {
                case "PlayStore":
                    openStoreUrl();
                    return;
                case "Web":
                    // Web opens the download URL itself in a browser, not the store page.
                    BrowserLauncher.openUrl(this, appVersion.getDownloadApk());
                    return;
                case "External": {
                    String downloadApk = appVersion.getDownloadApk();
                    // The download goes ahead only when requestPermissions returns true; otherwise
                    // this call ends without doing anything.
                    if (PermissionUtils.requestPermissions(this)) {
                        ProgressHolder downloadDialog = new ProgressHolder();
                        downloadDialog.activity = this;
                        // A null or empty download URL also ends the branch without a message,
                        // even though the ProgressHolder above has already been created.
                        if (downloadApk != null && downloadApk.length() != 0) {
                            SharedPreferences prefs = ResultUtils.prefs;
                            String appName;
                            if (prefs == null || (appName = prefs.getString("appNN", "UXP")) == null) {
                                appName = "UXP";
                            }
                            // A blank name falls back to "UXP" and spaces become underscores, so
                            // "My Player" becomes "My_Player.apk".
                            String fileName = (StringsKt.isBlank(appName) ? "UXP" : appName).replace(" ", "_").concat(".apk");
                            String folderPath;
                            // API level 30 and up uses the public Downloads directory and older
                            // levels use the external storage root; in both cases the file goes
                            // into a UXP subfolder.
                            if (Build.VERSION.SDK_INT >= 30) {
                                folderPath = StringConcat.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                        .getPath(), File.separator, "UXP");
                            } else {
                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                String separator = File.separator;
                                folderPath = externalStorageDirectory + separator + "UXP";
                            }
                            File folder = new File(folderPath);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }
                            // downloadPath ends with a separator, and ApkDownloadTask and
                            // ConverterFactory both receive it together with fileName.
                            String downloadPath = StringConcat.concat(folderPath, File.separator);
                            try {
                                File downloadDir = new File(downloadPath);
                                downloadDir.mkdirs();
                                File oldApk = new File(downloadDir, fileName);
                                // A leftover APK with the same name is deleted first so the new
                                // download starts without an existing file there; any failure in
                                // this block is only logged, and the download still starts.
                                if (oldApk.exists()) {
                                    oldApk.delete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ApkDownloadTask downloadTask = new ApkDownloadTask(downloadApk, downloadPath, fileName, downloadDialog, this);
                            // fromCallable waits to run ApkDownloadTask until subscription.
                            // subscribeOn moves that work to the io scheduler, and observeOn
                            // delivers its Boolean result on the main thread to the bridged
                            // ConverterFactory, which holds the dialog, this activity, the path
                            // and the file name.
                            Observable<Boolean> source = Observable.fromCallable(downloadTask);
                            Scheduler ioScheduler = Schedulers.io();
                            CommonUtils.requireNonNull(ioScheduler, "scheduler is null");
                            Observable<Boolean> stream = source.subscribeOn(ioScheduler);
                            Scheduler mainScheduler = AndroidSchedulers.mainThread();
                            if (mainScheduler == null) {
                                throw new NullPointerException("scheduler == null");
                            }
                            stream.observeOn(mainScheduler).subscribe(new ResultObserverBridge(new ConverterFactory(downloadDialog, this, downloadPath, fileName, 7)));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return;
        }
        openStoreUrl();
    }

    /**
     * Opens the store URL only when appVersion and its store URL are both present and non-blank;
     * otherwise it returns without any feedback.
     */
    public final void openStoreUrl() {
        AppVersionModel appVersion = this.appVersion;
        String storeUrl;
        if (appVersion != null) {
            storeUrl = appVersion.getStoreUrl();
        } else {
            storeUrl = null;
        }
        if (storeUrl != null && !StringsKt.isBlank(storeUrl)) {
            AppVersionModel currentVersion = this.appVersion;
            String url;
            if (currentVersion == null || (url = currentVersion.getStoreUrl()) == null) {
                url = "";
            }
            BrowserLauncher.openUrl(this, url);
        }
    }

    @Override
    public final void handleBackPressed() {
        finish();
    }
}
