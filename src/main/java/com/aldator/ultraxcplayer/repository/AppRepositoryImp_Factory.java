/*
 * Builds ApiService instances for dependency injection from eight providers: the stream,
 * recent-watch, parental-control, downloads and EPG databases, an EPG manager, a dispatcher
 * provider and a toast maker. Creating the factory through its constructor or create only stores
 * the providers. Each get resolves all eight in that order and passes them to newInstance, which
 * forwards them by position to the ApiService constructor, so every get call builds a new
 * ApiService.
 */
package com.aldator.ultraxcplayer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiService;
import unnamed.DispatcherProvider;
import unnamed.DownloadsDataBase;
import unnamed.EpgDataBase;
import unnamed.EpgManager;
import unnamed.ParentalControlDbHelper;
import unnamed.RecentWatchDatabase;
import unnamed.StreamDatabase;
import unnamed.ToastMaker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRepositoryImp_Factory implements Factory<ApiService> {
  private final Provider<StreamDatabase> streamDatabaseProvider;

  private final Provider<RecentWatchDatabase> recentWatchDatabaseProvider;

  /**
   * Supplies the ParentalControlDbHelper that is passed third to the ApiService constructor.
   */
  private final Provider<ParentalControlDbHelper> parentDatabaseProvider;

  private final Provider<DownloadsDataBase> downloadsDataBaseProvider;

  private final Provider<EpgDataBase> epgDataBaseProvider;

  /**
   * Supplies the EpgManager that is passed sixth, as epgHelper, to the ApiService constructor.
   */
  private final Provider<EpgManager> epgHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  public AppRepositoryImp_Factory(Provider<StreamDatabase> streamDatabaseProvider,
      Provider<RecentWatchDatabase> recentWatchDatabaseProvider,
      Provider<ParentalControlDbHelper> parentDatabaseProvider,
      Provider<DownloadsDataBase> downloadsDataBaseProvider,
      Provider<EpgDataBase> epgDataBaseProvider, Provider<EpgManager> epgHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ToastMaker> toastMakerProvider) {
    this.streamDatabaseProvider = streamDatabaseProvider;
    this.recentWatchDatabaseProvider = recentWatchDatabaseProvider;
    this.parentDatabaseProvider = parentDatabaseProvider;
    this.downloadsDataBaseProvider = downloadsDataBaseProvider;
    this.epgDataBaseProvider = epgDataBaseProvider;
    this.epgHelperProvider = epgHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.toastMakerProvider = toastMakerProvider;
  }

  @Override
  public ApiService get() {
    // Providers are called left to right, so with eight of them a throw from toastMakerProvider
    // comes only after the other seven have already produced values, and no ApiService is returned
    // in that case.
    return newInstance(streamDatabaseProvider.get(), recentWatchDatabaseProvider.get(), parentDatabaseProvider.get(), downloadsDataBaseProvider.get(), epgDataBaseProvider.get(), epgHelperProvider.get(), dispatcherProvider.get(), toastMakerProvider.get());
  }

  public static AppRepositoryImp_Factory create(Provider<StreamDatabase> streamDatabaseProvider,
      Provider<RecentWatchDatabase> recentWatchDatabaseProvider,
      Provider<ParentalControlDbHelper> parentDatabaseProvider,
      Provider<DownloadsDataBase> downloadsDataBaseProvider,
      Provider<EpgDataBase> epgDataBaseProvider, Provider<EpgManager> epgHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ToastMaker> toastMakerProvider) {
    return new AppRepositoryImp_Factory(streamDatabaseProvider, recentWatchDatabaseProvider, parentDatabaseProvider, downloadsDataBaseProvider, epgDataBaseProvider, epgHelperProvider, dispatcherProvider, toastMakerProvider);
  }

  /**
   * Static path for code that already holds all eight dependencies; it bypasses the providers and
   * builds one ApiService directly, with the arguments in the same order as the constructor call.
   */
  public static ApiService newInstance(StreamDatabase streamDatabase,
      RecentWatchDatabase recentWatchDatabase, ParentalControlDbHelper parentDatabase,
      DownloadsDataBase downloadsDataBase, EpgDataBase epgDataBase, EpgManager epgHelper,
      DispatcherProvider dispatcher, ToastMaker toastMaker) {
    return new ApiService(streamDatabase, recentWatchDatabase, parentDatabase, downloadsDataBase, epgDataBase, epgHelper, dispatcher, toastMaker);
  }
}
