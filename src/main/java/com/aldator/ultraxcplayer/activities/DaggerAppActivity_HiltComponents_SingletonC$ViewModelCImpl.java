/*
 * View-model component created per request for a view model. Its initialize step registers one
 * provider for each of the 17 view-model classes, and getHiltViewModelMap exposes them keyed by
 * class name so the Hilt factory can find the provider for a requested class. Each provider
 * receives both this component and the root, giving it access to the factory methods here, which
 * build repositories, parsers and file helpers fresh from the singleton databases and the
 * application context. There is no link to any activity, so view models can depend only on
 * singleton and retained objects.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.ContentResolver;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.ActivityUtil;
import unnamed.AppUpdateUseCase;
import unnamed.AudioVideoDatabase;
import unnamed.AutoPlayViewModel;
import unnamed.CategoryViewModel;
import unnamed.ViewUtils;
import unnamed.AppUpdateChecker;
import unnamed.ExternalPlayerViewModel;
import unnamed.StreamAdapterViewModel;
import unnamed.LogViewModel;
import unnamed.Logger2;
import unnamed.ApiHolder;
import dagger.internal.MapBuilder;
import java.util.Collections;
import unnamed.AppViewModel;
import unnamed.AppRepo;
import unnamed.IptvRepository;
import unnamed.SeriesViewModel;
import unnamed.FileManager;
import unnamed.LogHelper;
import unnamed.CategoryListViewModel;
import unnamed.DialogManager;
import unnamed.RecentWatchViewModel;
import unnamed.PlayerViewModel;
import unnamed.DatabaseRepository;
import unnamed.BrowserLauncher;
import unnamed.AppPrefs;
import unnamed.ImportKeyHolder;
import unnamed.BackUpViewModel;
import unnamed.AppUtils;
import unnamed.MultiUserViewModel;
import unnamed.PlaylistParser;
import unnamed.BackupHelper;
import unnamed.ImageLoader;
import unnamed.ApiHelper;
import unnamed.PlayerFactory;
import unnamed.EditProfileViewModel;
import unnamed.BaseObject;
import unnamed.CatchUpViewModel;
import unnamed.ErrorMapper;
import unnamed.LiveCache;
import unnamed.NullChecks;
import unnamed.MovieDetailViewModel;
import unnamed.MovieKeys;
import unnamed.DurationFactory;
import unnamed.ContentViewModel;

final class DaggerAppActivity_HiltComponents_SingletonC$ViewModelCImpl extends AppActivity_HiltComponents$ViewModelC {
   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   /**
    * Provider fields are package-visible and set in initialize; each is registered in
    * getHiltViewModelMap under the class name of its type.
    */
   Provider<AppUpdateChecker> appUpdateViewModelProvider;

   Provider<AppViewModel> appViewModelProvider;

   Provider<AutoPlayViewModel> autoPlayViewModelProvider;

   Provider<BackUpViewModel> backUpViewModelProvider;

   Provider<CatchUpViewModel> catchUpViewModelProvider;

   Provider<CategoryViewModel> categoryViewModelProvider;

   Provider<EditProfileViewModel> editProfileViewModelProvider;

   Provider<ExternalPlayerViewModel> externalPlayerViewModelProvider;

   Provider<ContentViewModel> importViewModelProvider;

   Provider<LogViewModel> logViewModelProvider;

   Provider<MovieDetailViewModel> movieSeriesViewModelProvider;

   Provider<MultiUserViewModel> multiUserViewModelProvider;

   Provider<PlayerViewModel> playerViewModelProvider;

   /**
    * Provides RecentWatchViewModel and is registered under that class name.
    */
   Provider<RecentWatchViewModel> playerViewModelProvider2;

   Provider<SeriesViewModel> seriesViewModelProvider;

   Provider<StreamAdapterViewModel> streamAdapterViewModelProvider;

   Provider<CategoryListViewModel> streamCatViewModelProvider;

   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

   public DaggerAppActivity_HiltComponents_SingletonC$ViewModelCImpl(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle handle,
      ViewModelLifecycle lifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.initialize(handle, lifecycle);
   }

   /**
    * Each provider gets a distinct index from 0 to 16 in field order along with both components;
    * unlike the root's providers, none is wrapped in DoubleCheck here.
    */
   private void initialize(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      this.appUpdateViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 0);
      this.appViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 1);
      this.autoPlayViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 2);
      this.backUpViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 3);
      this.catchUpViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 4);
      this.categoryViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 5);
      this.editProfileViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 6);
      this.externalPlayerViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 7);
      this.importViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 8);
      this.logViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 9);
      this.movieSeriesViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 10);
      this.multiUserViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 11);
      this.playerViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 12);
      this.playerViewModelProvider2 = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 13);
      this.seriesViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 14);
      this.streamAdapterViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 15);
      this.streamCatViewModelProvider = new DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(this.singletonCImpl, this.viewModelCImpl, 16);
   }

   /**
    * New ApiHelper each call with the shared toast maker, the same as the root's apiHelper.
    */
   public ApiHelper apiHelper() {
      return new ApiHelper(this.singletonCImpl.provideToastMakerProvider.get());
   }

   /**
    * Mirrors the root's apiRepositoryImp but uses this component's apiHelper and m3uParser; the
    * remote data source still comes from the root and is rebuilt per call.
    */
   public IptvRepository apiRepositoryImp() {
      return new IptvRepository(new ErrorMapper(), new ApiHolder(), this.singletonCImpl.remoteDataSource(), this.apiHelper(), this.m3uParser(), this.singletonCImpl.provideStreamDatabaseProvider.get());
   }

   /**
    * Each AppRepo gets a new audio/video database object and a new file manager, both derived from
    * the application context.
    */
   public AppRepo appRepo() {
      return new AppRepo(this.audioVideoDataBase(), new ApiHolder(), this.fileManger());
   }

   /**
    * Built directly from the application context, not from a singleton provider, so each call
    * yields a separate instance.
    */
   public AudioVideoDatabase audioVideoDataBase() {
      return new AudioVideoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));
   }

   /**
    * Gathers five shared databases with a new ApiHolder and BackupHelper on each call.
    */
   public DatabaseRepository backUpRepository() {
      return new DatabaseRepository(this.singletonCImpl.provideStreamDatabaseProvider.get(), this.singletonCImpl.provideRecentWatchDatabaseProvider.get(), this.singletonCImpl.provideParentalDatabaseProvider.get(), this.singletonCImpl.provideMultiUserDatabaseProvider.get(), this.singletonCImpl.provideExternalPlayerDatabaseProvider.get(), new ApiHolder(), new BackupHelper());
   }

   /**
    * Fetches the application context, requires it non-null, then asks it for its content resolver;
    * a null resolver fails the expression check before reaching the provides check.
    */
   public ContentResolver contentResolver() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(this.singletonCImpl));
      NullChecks.checkNotNullParameter(context, "context");
      ContentResolver contentResolver = context.getContentResolver();
      NullChecks.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
      return Preconditions.checkNotNullFromProvides(contentResolver);
   }

   public DialogManager dialogManager() {
      return new DialogManager(this.singletonCImpl.provideStreamDatabaseProvider.get(), this.singletonCImpl.provideToastMakerProvider.get());
   }

   /**
    * Built from the shared external player database and a new ApiHolder.
    */
   public AppUpdateUseCase externalPlayerRepository() {
      return new AppUpdateUseCase(this.singletonCImpl.provideExternalPlayerDatabaseProvider.get(), new ApiHolder());
   }

   /**
    * Each FileManager gets a content resolver fetched anew through contentResolver.
    */
   public FileManager fileManger() {
      return new FileManager(this.contentResolver());
   }

   /**
    * Empty map: no assisted view-model factories are registered.
    */
   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
   }

   /**
    * Maps 17 class-name strings to the providers set in initialize, and LazyClassKeyMap resolves
    * Class lookups against these names on demand. The names must stay in step with
    * getViewModelKeys in the activity component. Example: a request for RecentWatchViewModel
    * resolves by name to playerViewModelProvider2.
    */
   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      ActivityUtil.checkNonNegative(17, "expectedSize");
      // Raw MapBuilder, because the values are providers of different view-model types returned
      // through the declared map type.
      MapBuilder builder = MapBuilder.newMapBuilder(17);
      // The static reads force class initialization before each key is added.
      int appUpdateInit = Logger2.initTrigger;
      builder.put("unnamed.AppUpdateChecker", this.appUpdateViewModelProvider);
      int appInit = BaseObject.initTrigger;
      builder.put("unnamed.AppViewModel", this.appViewModelProvider);
      int autoPlayInit = AppPrefs.initTrigger;
      builder.put("unnamed.AutoPlayViewModel", this.autoPlayViewModelProvider);
      int backUpInit = ImageLoader.initTrigger;
      builder.put("unnamed.BackUpViewModel", this.backUpViewModelProvider);
      int catchUpInit = ViewUtils.initTrigger;
      builder.put("unnamed.CatchUpViewModel", this.catchUpViewModelProvider);
      int categoryInit = PlayerFactory.initTrigger;
      builder.put("unnamed.CategoryViewModel", this.categoryViewModelProvider);
      int editProfileInit = ImageLoader.initTrigger;
      builder.put("unnamed.EditProfileViewModel", this.editProfileViewModelProvider);
      int externalPlayerInit = DurationFactory.initTrigger;
      builder.put("unnamed.ExternalPlayerViewModel", this.externalPlayerViewModelProvider);
      int importInit = ImportKeyHolder.initTrigger;
      builder.put("unnamed.ContentViewModel", this.importViewModelProvider);
      int logInit = AppUtils.initTrigger;
      builder.put("unnamed.LogViewModel", this.logViewModelProvider);
      int movieSeriesInit = MovieKeys.initTrigger;
      builder.put("unnamed.MovieDetailViewModel", this.movieSeriesViewModelProvider);
      int multiUserInit = LiveCache.initTrigger;
      builder.put("unnamed.MultiUserViewModel", this.multiUserViewModelProvider);
      int playerInit = ViewUtils.initTrigger;
      builder.put("unnamed.PlayerViewModel", this.playerViewModelProvider);
      int player2Init = ImageLoader.initTrigger;
      builder.put("unnamed.RecentWatchViewModel", this.playerViewModelProvider2);
      int seriesInit = BrowserLauncher.initTrigger;
      builder.put("unnamed.SeriesViewModel", this.seriesViewModelProvider);
      int streamAdapterInit = LogHelper.initTrigger;
      builder.put("unnamed.StreamAdapterViewModel", this.streamAdapterViewModelProvider);
      int streamCatInit = AppPrefs.initTrigger;
      builder.put("unnamed.CategoryListViewModel", this.streamCatViewModelProvider);
      return LazyClassKeyMap.of(builder.build());
   }

   /**
    * Same construction as the root's m3uParser: a new parser over the shared multi-user database
    * on each call.
    */
   public PlaylistParser m3uParser() {
      return new PlaylistParser(this.singletonCImpl.provideMultiUserDatabaseProvider.get());
   }
}
