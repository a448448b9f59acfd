/*
 * Builds DatabaseRepository instances for dependency injection from seven providers: the stream,
 * recent-watch, parental-control, multi-user and external-player databases, a dispatcher provider
 * and a backup helper. The constructor and create only record the providers, so nothing is
 * requested from them when the factory is made. Every get call pulls one value from each provider
 * in field order and gives them to newInstance, which passes them by position to the
 * DatabaseRepository constructor.
 */
package com.aldator.ultraxcplayer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BackupHelper;
import unnamed.DatabaseRepository;
import unnamed.DispatcherProvider;
import unnamed.ExternalPlayerDataBase;
import unnamed.MultiUserDatabase;
import unnamed.ParentalControlDbHelper;
import unnamed.RecentWatchDatabase;
import unnamed.StreamDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackUpRepository_Factory implements Factory<DatabaseRepository> {
  private final Provider<StreamDatabase> streamDatabaseProvider;

  private final Provider<RecentWatchDatabase> recentWatchDatabaseProvider;

  private final Provider<ParentalControlDbHelper> parentalControlDatabaseProvider;

  private final Provider<MultiUserDatabase> multiUserDataBaseProvider;

  private final Provider<ExternalPlayerDataBase> externalPlayerDatabaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BackupHelper> backupHelperProvider;

  /**
   * Each provider is stored as given, with no null check, so a missing provider appears as a
   * NullPointerException only inside get.
   */
  public BackUpRepository_Factory(Provider<StreamDatabase> streamDatabaseProvider,
      Provider<RecentWatchDatabase> recentWatchDatabaseProvider,
      Provider<ParentalControlDbHelper> parentalControlDatabaseProvider,
      Provider<MultiUserDatabase> multiUserDataBaseProvider,
      Provider<ExternalPlayerDataBase> externalPlayerDatabaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<BackupHelper> backupHelperProvider) {
    this.streamDatabaseProvider = streamDatabaseProvider;
    this.recentWatchDatabaseProvider = recentWatchDatabaseProvider;
    this.parentalControlDatabaseProvider = parentalControlDatabaseProvider;
    this.multiUserDataBaseProvider = multiUserDataBaseProvider;
    this.externalPlayerDatabaseProvider = externalPlayerDatabaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.backupHelperProvider = backupHelperProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Arguments are resolved left to right: with seven providers, a failure in
    // backupHelperProvider happens after the five databases and the dispatcher have already been
    // fetched, and no repository results.
    return newInstance(streamDatabaseProvider.get(), recentWatchDatabaseProvider.get(), parentalControlDatabaseProvider.get(), multiUserDataBaseProvider.get(), externalPlayerDatabaseProvider.get(), dispatcherProvider.get(), backupHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same seven parameters in the same order; it
   * returns a new factory each time rather than a shared one.
   */
  public static BackUpRepository_Factory create(Provider<StreamDatabase> streamDatabaseProvider,
      Provider<RecentWatchDatabase> recentWatchDatabaseProvider,
      Provider<ParentalControlDbHelper> parentalControlDatabaseProvider,
      Provider<MultiUserDatabase> multiUserDataBaseProvider,
      Provider<ExternalPlayerDataBase> externalPlayerDatabaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BackupHelper> backupHelperProvider) {
    return new BackUpRepository_Factory(streamDatabaseProvider, recentWatchDatabaseProvider, parentalControlDatabaseProvider, multiUserDataBaseProvider, externalPlayerDatabaseProvider, dispatcherProvider, backupHelperProvider);
  }

  /**
   * Builds one DatabaseRepository straight from instances that are already resolved, skipping the
   * providers, for callers that obtained the dependencies themselves.
   */
  public static DatabaseRepository newInstance(StreamDatabase streamDatabase,
      RecentWatchDatabase recentWatchDatabase,
      ParentalControlDbHelper parentalControlDatabase, MultiUserDatabase multiUserDataBase,
      ExternalPlayerDataBase externalPlayerDatabase, DispatcherProvider dispatcher,
      BackupHelper backupHelper) {
    return new DatabaseRepository(streamDatabase, recentWatchDatabase, parentalControlDatabase, multiUserDataBase, externalPlayerDatabase, dispatcher, backupHelper);
  }
}
