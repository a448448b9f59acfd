/*
 * Runs Hilt member injection, or AppCompat delegate setup, for an activity at the moment its
 * context becomes available, with one listener type serving many activity classes. The integer
 * kind given at construction picks the branch, and each branch casts host to the class tied to
 * that kind, so kind and host must agree or the callback fails with a ClassCastException. Kind 0
 * installs the AppCompat view factory and creates the delegate from restored state. Most other
 * kinds check and set the activity's injected flag before asking its generated component to inject
 * it, while a few call the activity's own inject(), and unlisted kinds go to the default branch.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.AccountInfoActivity;
import com.aldator.ultraxcplayer.activities.AccountInfoActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.aldator.ultraxcplayer.activities.BackUpActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.activities.CatchUpActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.CategoryActivity;
import com.aldator.ultraxcplayer.activities.CategoryActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.ClearActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.EditProfileActivity;
import com.aldator.ultraxcplayer.activities.EditProfileActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.EnterActivity;
import com.aldator.ultraxcplayer.activities.ImportActivity;
import com.aldator.ultraxcplayer.activities.ImportActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.ImportEPGActivity;
import com.aldator.ultraxcplayer.activities.ImportEPGActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.M3uLogActivity;
import com.aldator.ultraxcplayer.activities.M3uLogActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.PlayerSelectionActivity;
import com.aldator.ultraxcplayer.activities.PlayerSelectionActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.RecordingActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity;
import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.ShowExternalPlayerListActivity;
import com.aldator.ultraxcplayer.activities.ShowExternalPlayerListActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity;
import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;
import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity_GeneratedInjector;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.FileExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class GeneratedInjectorDispatcher implements OnContextAvailableListener {
    /**
     * Branch selector, fixed for each listener: 0 means AppCompat setup, 1 to 27 name specific
     * activity classes, and any other value, negative ones included, reaches default.
     */
    public final int kind;
    /**
     * The activity this listener belongs to; its runtime class must match what kind expects.
     */
    public final AppCompatActivity host;

    /**
     * Nothing is checked here, so a mismatched kind and activity only shows up when the callback
     * runs.
     */
    public GeneratedInjectorDispatcher(int i, AppCompatActivity appCompatActivity) {
        this.kind = i;
        this.host = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs only an AppCompatActivity, so it works for any such host.
                AppCompatActivity activity = this.host;
                AppCompatDelegate delegate = activity.getDelegate();
                // The view factory goes in before the saved-state lookup and onCreate runs after it, and that
                // order must be kept.
                delegate.installViewFactory();
                // Takes the bundle saved under the AppCompat key out of the registry; it is null
                // when nothing was restored, such as on a first launch, and consuming removes it
                // so it is handed over once.
                Bundle savedState = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // A null bundle here means the delegate starts with no restored state.
                delegate.onCreate(savedState);
                return;
            // Kind 1, AccountInfoActivity: the injected flag makes injection run at most once per
            // activity instance, even if the context callback fires more than once.
            case 1:
                AccountInfoActivity accountInfoActivity = (AccountInfoActivity) this.host;
                if (accountInfoActivity.injected) {
                    return;
                }
                // The flag is set before the injector call, so if injection throws, later
                // callbacks still skip it and do not retry.
                accountInfoActivity.injected = true;
                ((AccountInfoActivity_GeneratedInjector) accountInfoActivity.generatedComponent()).injectAccountInfoActivity((AccountInfoActivity) UnsafeCasts.unsafeCast(accountInfoActivity));
                // The object from generatedComponent() must implement the matching
                // _GeneratedInjector interface for the cast above to hold; unsafeCast only retypes
                // the same instance as the injector's parameter.
                return;
            // Kind 2 leaves any once-only guard to AddedExternalPlayerActivity's own inject(),
            // since no flag is checked here.
            case 2:
                ((AddedExternalPlayerActivity) this.host).inject();
                return;
            // Kind 3, AppUpdateActivity: same guarded pattern, returning early if already injected
            // and otherwise marking and injecting.
            case 3:
                AppUpdateActivity appUpdateActivity = (AppUpdateActivity) this.host;
                if (appUpdateActivity.injected) {
                    return;
                }
                appUpdateActivity.injected = true;
                ((AppUpdateActivity_GeneratedInjector) appUpdateActivity.generatedComponent()).injectAppUpdateActivity((AppUpdateActivity) UnsafeCasts.unsafeCast(appUpdateActivity));
                return;
            // Kind 4, BackUpActivity; the flag is read and written on the host, so each activity
            // instance tracks its own state.
            case 4:
                BackUpActivity backUpActivity = (BackUpActivity) this.host;
                if (backUpActivity.injected) {
                    return;
                }
                backUpActivity.injected = true;
                ((BackUpActivity_GeneratedInjector) backUpActivity.generatedComponent()).injectBackUpActivity((BackUpActivity) UnsafeCasts.unsafeCast(backUpActivity));
                return;
            // Kind 5 targets BaseActivity from this package and relies on its inject() method.
            case 5:
                ((BaseActivity) this.host).inject();
                return;
            // Kind 6, CatchUpActivity, guarded by its injected flag.
            case 6:
                CatchUpActivity catchUpActivity = (CatchUpActivity) this.host;
                if (catchUpActivity.injected) {
                    return;
                }
                catchUpActivity.injected = true;
                ((CatchUpActivity_GeneratedInjector) catchUpActivity.generatedComponent()).injectCatchUpActivity((CatchUpActivity) UnsafeCasts.unsafeCast(catchUpActivity));
                return;
            // Kind 7, CategoryActivity, guarded the same way.
            case 7:
                CategoryActivity categoryActivity = (CategoryActivity) this.host;
                if (categoryActivity.injected) {
                    return;
                }
                categoryActivity.injected = true;
                ((CategoryActivity_GeneratedInjector) categoryActivity.generatedComponent()).injectCategoryActivity((CategoryActivity) UnsafeCasts.unsafeCast(categoryActivity));
                return;
            // Kind 8, ClearActivity, guarded the same way.
            case 8:
                ClearActivity clearActivity = (ClearActivity) this.host;
                if (clearActivity.injected) {
                    return;
                }
                clearActivity.injected = true;
                ((ClearActivity_GeneratedInjector) clearActivity.generatedComponent()).injectClearActivity((ClearActivity) UnsafeCasts.unsafeCast(clearActivity));
                return;
            // Kind 9 is the DetailActivity from the ndplayer activities package.
            case 9:
                DetailActivity detailActivity = (DetailActivity) this.host;
                if (detailActivity.injected) {
                    return;
                }
                detailActivity.injected = true;
                ((DetailActivity_GeneratedInjector) detailActivity.generatedComponent()).injectDetailActivity((DetailActivity) UnsafeCasts.unsafeCast(detailActivity));
                return;
            // Kind 10, EditProfileActivity, guarded by its flag.
            case 10:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.host;
                if (editProfileActivity.injected) {
                    return;
                }
                editProfileActivity.injected = true;
                ((EditProfileActivity_GeneratedInjector) editProfileActivity.generatedComponent()).injectEditProfileActivity((EditProfileActivity) UnsafeCasts.unsafeCast(editProfileActivity));
                return;
            // Kinds 11 and 12 call inject() on EnterActivity and on FileExoPlayerActivity, with no
            // flag check in this class.
            case 11:
                ((EnterActivity) this.host).inject();
                return;
            case 12:
                ((FileExoPlayerActivity) this.host).inject();
                return;
            // Kinds 13 to 15 cover ImportActivity, ImportEPGActivity and ImportM3uActivity, each
            // injected once through its own generated injector interface.
            case 13:
                ImportActivity importActivity = (ImportActivity) this.host;
                if (importActivity.injected) {
                    return;
                }
                importActivity.injected = true;
                ((ImportActivity_GeneratedInjector) importActivity.generatedComponent()).injectImportActivity((ImportActivity) UnsafeCasts.unsafeCast(importActivity));
                return;
            case 14:
                ImportEPGActivity importEPGActivity = (ImportEPGActivity) this.host;
                if (importEPGActivity.injected) {
                    return;
                }
                importEPGActivity.injected = true;
                ((ImportEPGActivity_GeneratedInjector) importEPGActivity.generatedComponent()).injectImportEPGActivity((ImportEPGActivity) UnsafeCasts.unsafeCast(importEPGActivity));
                return;
            case 15:
                ImportM3uActivity importM3uActivity = (ImportM3uActivity) this.host;
                if (importM3uActivity.injected) {
                    return;
                }
                importM3uActivity.injected = true;
                ((ImportM3uActivity_GeneratedInjector) importM3uActivity.generatedComponent()).injectImportM3uActivity((ImportM3uActivity) UnsafeCasts.unsafeCast(importM3uActivity));
                return;
            // Kind 16, M3uLogActivity, guarded by its flag.
            case 16:
                M3uLogActivity m3uLogActivity = (M3uLogActivity) this.host;
                if (m3uLogActivity.injected) {
                    return;
                }
                m3uLogActivity.injected = true;
                ((M3uLogActivity_GeneratedInjector) m3uLogActivity.generatedComponent()).injectM3uLogActivity((M3uLogActivity) UnsafeCasts.unsafeCast(m3uLogActivity));
                return;
            // Kind 17 is the ndplayer MainActivity, from the same package as the kind 9 class.
            case 17:
                MainActivity mainActivity = (MainActivity) this.host;
                if (mainActivity.injected) {
                    return;
                }
                mainActivity.injected = true;
                ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(mainActivity));
                return;
            // Kind 18, MultiUserActivity, guarded by its flag.
            case 18:
                MultiUserActivity multiUserActivity = (MultiUserActivity) this.host;
                if (multiUserActivity.injected) {
                    return;
                }
                multiUserActivity.injected = true;
                ((MultiUserActivity_GeneratedInjector) multiUserActivity.generatedComponent()).injectMultiUserActivity((MultiUserActivity) UnsafeCasts.unsafeCast(multiUserActivity));
                return;
            // Kind 19 casts to ExoPlayerContext, so the host must be that class or a subclass of
            // it and provide inject().
            case 19:
                ((ExoPlayerContext) this.host).inject();
                return;
            // Kind 20, NewDashboardActivity, guarded by its flag.
            case 20:
                NewDashboardActivity newDashboardActivity = (NewDashboardActivity) this.host;
                if (newDashboardActivity.injected) {
                    return;
                }
                newDashboardActivity.injected = true;
                ((NewDashboardActivity_GeneratedInjector) newDashboardActivity.generatedComponent()).injectNewDashboardActivity((NewDashboardActivity) UnsafeCasts.unsafeCast(newDashboardActivity));
                return;
            // Kinds 21 to 23 cover ParentalControlActivity, PlayerSelectionActivity and
            // RecordingActivity, each with its own injected flag and injector interface.
            case 21:
                ParentalControlActivity parentalControlActivity = (ParentalControlActivity) this.host;
                if (parentalControlActivity.injected) {
                    return;
                }
                parentalControlActivity.injected = true;
                ((ParentalControlActivity_GeneratedInjector) parentalControlActivity.generatedComponent()).injectParentalControlActivity((ParentalControlActivity) UnsafeCasts.unsafeCast(parentalControlActivity));
                return;
            case 22:
                PlayerSelectionActivity playerSelectionActivity = (PlayerSelectionActivity) this.host;
                if (playerSelectionActivity.injected) {
                    return;
                }
                playerSelectionActivity.injected = true;
                ((PlayerSelectionActivity_GeneratedInjector) playerSelectionActivity.generatedComponent()).injectPlayerSelectionActivity((PlayerSelectionActivity) UnsafeCasts.unsafeCast(playerSelectionActivity));
                return;
            case 23:
                RecordingActivity recordingActivity = (RecordingActivity) this.host;
                if (recordingActivity.injected) {
                    return;
                }
                recordingActivity.injected = true;
                ((RecordingActivity_GeneratedInjector) recordingActivity.generatedComponent()).injectRecordingActivity((RecordingActivity) UnsafeCasts.unsafeCast(recordingActivity));
                return;
            // Kinds 24 to 27 cover SeriesEpisodeActivity, ShowExternalPlayerListActivity,
            // ShowMovieDetailActivity and ShowSeriesDetailActivity in the same guarded way.
            case 24:
                SeriesEpisodeActivity seriesEpisodeActivity = (SeriesEpisodeActivity) this.host;
                if (seriesEpisodeActivity.injected) {
                    return;
                }
                seriesEpisodeActivity.injected = true;
                ((SeriesEpisodeActivity_GeneratedInjector) seriesEpisodeActivity.generatedComponent()).injectSeriesEpisodeActivity((SeriesEpisodeActivity) UnsafeCasts.unsafeCast(seriesEpisodeActivity));
                return;
            case 25:
                ShowExternalPlayerListActivity showExternalPlayerListActivity = (ShowExternalPlayerListActivity) this.host;
                if (showExternalPlayerListActivity.injected) {
                    return;
                }
                showExternalPlayerListActivity.injected = true;
                ((ShowExternalPlayerListActivity_GeneratedInjector) showExternalPlayerListActivity.generatedComponent()).injectShowExternalPlayerListActivity((ShowExternalPlayerListActivity) UnsafeCasts.unsafeCast(showExternalPlayerListActivity));
                return;
            case 26:
                ShowMovieDetailActivity showMovieDetailActivity = (ShowMovieDetailActivity) this.host;
                if (showMovieDetailActivity.injected) {
                    return;
                }
                showMovieDetailActivity.injected = true;
                ((ShowMovieDetailActivity_GeneratedInjector) showMovieDetailActivity.generatedComponent()).injectShowMovieDetailActivity((ShowMovieDetailActivity) UnsafeCasts.unsafeCast(showMovieDetailActivity));
                return;
            case 27:
                ShowSeriesDetailActivity showSeriesDetailActivity = (ShowSeriesDetailActivity) this.host;
                if (showSeriesDetailActivity.injected) {
                    return;
                }
                showSeriesDetailActivity.injected = true;
                ((ShowSeriesDetailActivity_GeneratedInjector) showSeriesDetailActivity.generatedComponent()).injectShowSeriesDetailActivity((ShowSeriesDetailActivity) UnsafeCasts.unsafeCast(showSeriesDetailActivity));
                return;
            // Every kind outside 0 to 27 lands here, for example 28 or -1, and the host is then
            // expected to be a StreamExoPlayerActivity; any other host fails the cast.
            default:
                ((StreamExoPlayerActivity) this.host).inject();
                return;
        }
    }
}
