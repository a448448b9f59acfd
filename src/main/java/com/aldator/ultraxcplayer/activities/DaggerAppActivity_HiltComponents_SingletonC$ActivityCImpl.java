/*
 * Activity-scoped dependency component. The activity lifecycle calls an inject method for each
 * activity type. Types that need members go through a matching private helper, which writes fields
 * via that class's members injector. Helpers such as the stream actions, EPG manager and dialog
 * manager are built fresh on each call, while the databases and toast maker they take come from
 * the singleton component's shared providers. The component also hands out builders for fragment,
 * view and view-model child components, passing itself and its parents down so each child can
 * reach every outer scope, and supplies the view-model key set the default factory consults.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Activity;

import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity;
import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;
import com.aldator.ultraxcplayer.players.exo.BasePlayerActivity;
import com.aldator.ultraxcplayer.players.exo.FileExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.NewBaseExoPlayerActivity_MembersInjector;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import unnamed.ActivityUtil;
import unnamed.ListenerTarget;
import unnamed.ViewUtils;
import unnamed.Logger2;
import unnamed.ApiHolder;
import dagger.internal.MapBuilder;
import unnamed.SerializerFactory;
import unnamed.LogHelper;
import unnamed.DialogManager;
import unnamed.BrowserLauncher;
import unnamed.EpgManager;
import unnamed.AppUtils;
import unnamed.ApiHelper;
import unnamed.PlayerFactory;
import unnamed.LazyFactory;
import unnamed.DialogHelper;
import unnamed.BaseActivity;
import unnamed.StreamActions;
import unnamed.LiveCache;
import unnamed.NullChecks;
import unnamed.AppPreferences;
import unnamed.DurationFactory;

final class DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl extends AppActivity_HiltComponents$ActivityC {
   /**
    * Parent retained component, passed on to child builders so fragments, views and view models
    * created under this activity share one retained scope.
    */
   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   /**
    * Self-reference handed to the fragment and view builders as their activity parent.
    */
   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

   /**
    * Root component whose memoized providers supply the databases and toast maker used by every
    * factory method here.
    */
   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   /**
    * Only the two parent components are kept; the activity argument is not stored, so nothing
    * built here can reach the activity through this class.
    */
   public DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   /**
    * Gives the catch-up screen a newly built StreamActions; see popUpHelper for which parts are
    * shared and which are new.
    */
   private CatchUpActivity injectCatchUpActivity2(CatchUpActivity activity) {
      CatchUpActivity_MembersInjector.injectPopUpHelper(activity, this.popUpHelper());
      return activity;
   }

   /**
    * Each exo player activity gets its own new DialogHelper rather than a shared one; the same
    * base-player injector call is used for the file, stream, live and base player types.
    */
   private FileExoPlayerActivity injectFileExoPlayerActivity2(FileExoPlayerActivity activity) {
      NewBaseExoPlayerActivity_MembersInjector.injectDialogManager(activity, new DialogHelper());
      return activity;
   }

   private BasePlayerActivity injectNewBaseExoPlayerActivity2(BasePlayerActivity activity) {
      NewBaseExoPlayerActivity_MembersInjector.injectDialogManager(activity, new DialogHelper());
      return activity;
   }

   /**
    * Hands the dashboard the singleton recent-watch database; repeated injections get the same
    * instance because the provider is memoized.
    */
   private NewDashboardActivity injectNewDashboardActivity2(NewDashboardActivity activity) {
      NewDashboardActivity_MembersInjector.injectRecentWatchDataBase(activity, this.singletonCImpl.provideRecentWatchDatabaseProvider.get());
      return activity;
   }

   /**
    * Uses the same singleton parental database instance that the playlist dialog fragment
    * receives.
    */
   private ParentalControlActivity injectParentalControlActivity2(ParentalControlActivity activity) {
      ParentalControlActivity_MembersInjector.injectParentalControlDataBase(activity, this.singletonCImpl.provideParentalDatabaseProvider.get());
      return activity;
   }

   /**
    * Uses the shared external player database, the same instance popUpHelper passes into
    * StreamActions.
    */
   private PlayerSelectionActivity injectPlayerSelectionActivity2(PlayerSelectionActivity activity) {
      PlayerSelectionActivity_MembersInjector.injectExternalPlayerDataBase(activity, this.singletonCImpl.provideExternalPlayerDatabaseProvider.get());
      return activity;
   }

   private SeriesEpisodeActivity injectSeriesEpisodeActivity2(SeriesEpisodeActivity activity) {
      SeriesEpisodeActivity_MembersInjector.injectPopUpHelper(activity, this.popUpHelper());
      return activity;
   }

   private ShowSeriesDetailActivity injectShowSeriesDetailActivity2(ShowSeriesDetailActivity activity) {
      ShowSeriesDetailActivity_MembersInjector.injectPopUpHelper(activity, this.popUpHelper());
      return activity;
   }

   private StreamExoPlayerActivity injectStreamExoPlayerActivity2(StreamExoPlayerActivity activity) {
      NewBaseExoPlayerActivity_MembersInjector.injectDialogManager(activity, new DialogHelper());
      return activity;
   }

   private StreamLiveExoPlayerActivity injectStreamLiveExoPlayerActivity2(StreamLiveExoPlayerActivity activity) {
      NewBaseExoPlayerActivity_MembersInjector.injectDialogManager(activity, new DialogHelper());
      return activity;
   }

   /**
    * New ApiHelper per call wrapping the shared toast maker; ePGHelper calls this, so every EPG
    * manager gets its own helper.
    */
   public ApiHelper apiHelper() {
      return new ApiHelper(this.singletonCImpl.provideToastMakerProvider.get());
   }

   /**
    * New DialogManager per call from the shared stream database and toast maker; popUpHelper
    * builds one for each StreamActions it makes.
    */
   public DialogManager dialogManager() {
      return new DialogManager(this.singletonCImpl.provideStreamDatabaseProvider.get(), this.singletonCImpl.provideToastMakerProvider.get());
   }

   /**
    * Activities whose inject method has an empty body have no injected members, so the call does
    * nothing.
    */
   @Override
   public void injectAccountInfoActivity(AccountInfoActivity activity) {
   }

   @Override
   public void injectAddedExternalPlayerActivity(AddedExternalPlayerActivity activity) {
   }

   @Override
   public void injectAppUpdateActivity(AppUpdateActivity activity) {
   }

   @Override
   public void injectBackUpActivity(BackUpActivity activity) {
   }

   @Override
   public void injectBaseActivity(BaseActivity activity) {
   }

   @Override
   public void injectCatchUpActivity(CatchUpActivity activity) {
      this.injectCatchUpActivity2(activity);
   }

   @Override
   public void injectCategoryActivity(CategoryActivity activity) {
   }

   @Override
   public void injectClearActivity(ClearActivity activity) {
   }

   @Override
   public void injectDetailActivity(DetailActivity activity) {
   }

   @Override
   public void injectEditProfileActivity(EditProfileActivity activity) {
   }

   @Override
   public void injectEnterActivity(EnterActivity activity) {
   }

   @Override
   public void injectFileExoPlayerActivity(FileExoPlayerActivity activity) {
      this.injectFileExoPlayerActivity2(activity);
   }

   @Override
   public void injectImportActivity(ImportActivity activity) {
   }

   @Override
   public void injectImportEPGActivity(ImportEPGActivity activity) {
   }

   @Override
   public void injectImportM3uActivity(ImportM3uActivity activity) {
   }

   @Override
   public void injectM3uLogActivity(M3uLogActivity activity) {
   }

   @Override
   public void injectMainActivity(MainActivity activity) {
   }

   @Override
   public void injectMultiUserActivity(MultiUserActivity activity) {
   }

   /**
    * BasePlayerActivity is injected under the base exo player name; the stream, live and file
    * player types have their own entry points that make the same DialogHelper injection.
    */
   @Override
   public void injectNewBaseExoPlayerActivity(BasePlayerActivity activity) {
      this.injectNewBaseExoPlayerActivity2(activity);
   }

   @Override
   public void injectNewDashboardActivity(NewDashboardActivity activity) {
      this.injectNewDashboardActivity2(activity);
   }

   @Override
   public void injectParentalControlActivity(ParentalControlActivity activity) {
      this.injectParentalControlActivity2(activity);
   }

   @Override
   public void injectPlayerSelectionActivity(PlayerSelectionActivity activity) {
      this.injectPlayerSelectionActivity2(activity);
   }

   @Override
   public void injectRecordingActivity(RecordingActivity activity) {
   }

   @Override
   public void injectSeriesEpisodeActivity(SeriesEpisodeActivity activity) {
      this.injectSeriesEpisodeActivity2(activity);
   }

   @Override
   public void injectShowExternalPlayerListActivity(ShowExternalPlayerListActivity activity) {
   }

   @Override
   public void injectShowMovieDetailActivity(ShowMovieDetailActivity activity) {
   }

   @Override
   public void injectShowSeriesDetailActivity(ShowSeriesDetailActivity activity) {
      this.injectShowSeriesDetailActivity2(activity);
   }

   @Override
   public void injectStreamExoPlayerActivity(StreamExoPlayerActivity activity) {
      this.injectStreamExoPlayerActivity2(activity);
   }

   @Override
   public void injectStreamFragmentActivity(StreamFragmentActivity activity) {
   }

   @Override
   public void injectStreamLiveExoPlayerActivity(StreamLiveExoPlayerActivity activity) {
      this.injectStreamLiveExoPlayerActivity2(activity);
   }

   /**
    * Builds an EpgManager from the singleton EPG database and toast maker plus a new ApiHolder and
    * a new ApiHelper; nothing is cached, so two calls give two managers that share one database.
    */
   public EpgManager ePGHelper() {
      return new EpgManager(this.singletonCImpl.provideEPGDatabaseProvider.get(), new ApiHolder(), this.singletonCImpl.provideToastMakerProvider.get(), this.apiHelper());
   }

   /**
    * New builder on each call, bound to this activity component, so every fragment component made
    * from it reads popUpHelper and ePGHelper from here.
    */
   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      return new DaggerAppActivity_HiltComponents_SingletonC$FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
   }

   /**
    * Pairs the view-model key set with a new view-model component builder; the Hilt factory uses
    * the keys to recognise which view-model classes that component can build.
    */
   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new DaggerAppActivity_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
   }

   /**
    * Fresh builder each call; it takes only the singleton and retained parents, so view models
    * never see this activity component.
    */
   @Override
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new DaggerAppActivity_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }

   /**
    * Every value is TRUE, so the map only records which names are present. Keys are class names
    * held as strings, and LazyClassKeyMap answers Class lookups against them on demand, so the
    * named classes are not loaded here. The 17 names must stay in step with getHiltViewModelMap in
    * the view-model component, which registers providers under the same names.
    */
   @Override
   public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size is checked to be non-negative before the builder is sized with it;
      // adding a view model means raising both occurrences of 17.
      ActivityUtil.checkNonNegative(17, "expectedSize");
      MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(17);
      // The static reads force class initialization before each key is added.
      int appUpdateInit = PlayerFactory.initTrigger;
      // One shared TRUE instance serves as the value for every key.
      Boolean value = Boolean.TRUE;
      builder.put("unnamed.AppUpdateChecker", value);
      int appInit = NullChecks.initTrigger;
      builder.put("unnamed.AppViewModel", value);
      int autoPlayInit = DurationFactory.initTrigger;
      builder.put("unnamed.AutoPlayViewModel", value);
      int backUpInit = ViewUtils.initTrigger;
      builder.put("unnamed.BackUpViewModel", value);
      int catchUpInit = AppPreferences.initTrigger;
      builder.put("unnamed.CatchUpViewModel", value);
      int categoryInit = LazyFactory.initTrigger;
      builder.put("unnamed.CategoryViewModel", value);
      int editProfileInit = ViewUtils.initTrigger;
      builder.put("unnamed.EditProfileViewModel", value);
      int externalPlayerInit = BrowserLauncher.initTrigger;
      builder.put("unnamed.ExternalPlayerViewModel", value);
      int importInit = LogHelper.initTrigger;
      builder.put("unnamed.ContentViewModel", value);
      int logInit = ListenerTarget.initTrigger;
      builder.put("unnamed.LogViewModel", value);
      int movieSeriesInit = SerializerFactory.initTrigger;
      builder.put("unnamed.MovieDetailViewModel", value);
      int multiUserInit = ActivityUtil.initTrigger;
      builder.put("unnamed.MultiUserViewModel", value);
      int playerInit = Logger2.initTrigger;
      builder.put("unnamed.PlayerViewModel", value);
      int player2Init = AppPreferences.initTrigger;
      builder.put("unnamed.RecentWatchViewModel", value);
      int seriesInit = AppUtils.initTrigger;
      builder.put("unnamed.SeriesViewModel", value);
      int streamAdapterInit = LiveCache.initTrigger;
      builder.put("unnamed.StreamAdapterViewModel", value);
      int streamCatInit = DurationFactory.initTrigger;
      builder.put("unnamed.CategoryListViewModel", value);
      return LazyClassKeyMap.of(builder.build());
   }

   /**
    * Builds a new StreamActions on each call: the external player, stream and recent-watch
    * databases and the toast maker are the shared singletons, while the EPG manager and dialog
    * manager are newly made. Example: injecting the catch-up activity and then a stream fragment
    * yields two StreamActions that share one stream database but hold different DialogManagers.
    */
   public StreamActions popUpHelper() {
      return new StreamActions(this.singletonCImpl.provideExternalPlayerDatabaseProvider.get(), this.singletonCImpl.provideStreamDatabaseProvider.get(), this.singletonCImpl.provideRecentWatchDatabaseProvider.get(), this.ePGHelper(), this.dialogManager(), this.singletonCImpl.provideToastMakerProvider.get());
   }

   /**
    * New view component builder each call, carrying all three parent components.
    */
   @Override
   public ViewComponentBuilder viewComponentBuilder() {
      return new DaggerAppActivity_HiltComponents_SingletonC$ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
   }
}
