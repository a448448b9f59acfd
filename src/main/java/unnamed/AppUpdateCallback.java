/*
 * Combines two update-screen callbacks into one function object, with the mode fixed at
 * construction choosing the behaviour. Mode 0 receives a version model. It stores the model on the
 * activity, posts a UI runnable carrying the version name and the availability flag, then hides
 * the loader view. Any other mode receives a Boolean and shows or hides the loader view to match
 * it.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.AppUpdateActivity;
import com.aldator.ultraxcplayer.models.update.AppVersionModel;

import kotlin.Unit;

public final class AppUpdateCallback implements UnaryFunction {
    public final int mode;
    public final AppUpdateActivity activity;

    public AppUpdateCallback(AppUpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppUpdateActivity activity = this.activity;
        // Only 0 is tested, so every non-zero mode takes the Boolean branch.
        switch (this.mode) {
            case 0:
                AppVersionModel appVersionModel = (AppVersionModel) obj;
                // A null model leaves the activity, its stored version and the loader view
                // unchanged.
                if (appVersionModel != null) {
                    activity.appVersion = appVersionModel;
                    boolean isAppUpdateAvailable = appVersionModel.isAppUpdateAvailable();
                    String version = appVersionModel.getVersionName();
                    Intrinsics.checkNotNullParameter(version, "version");
                    // The version text and availability flag are read here, before posting, so the
                    // runnable uses this model's values.
                    activity.runOnUiThread(new AppUpdateUiRunnable(0, activity, version, isAppUpdateAvailable));
                    ViewUtils.setGone(((AppUpdateBinding) activity.getBinding()).loaderView, true);
                    return unit;
                }
                int ignoredCode = AppUpdateActivity.stableFlags;
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                int requestCode = AppUpdateActivity.stableFlags;
                AppUpdateBinding appUpdateBinding = (AppUpdateBinding) activity.getBinding();
                Intrinsics.checkNotNull(bool);
                // True shows the loader and false hides it.
                ViewUtils.setVisible(appUpdateBinding.loaderView, bool.booleanValue());
                return unit;
        }
    }
}
