/*
 * Builds UserRepositoryImpl instances for dependency injection from seven providers: a remote data
 * source, the multi-user, stream and recent-watch databases, a playlist parser, an error handler
 * and a dispatcher provider. Making the factory through its constructor or create only stores
 * these providers. Each get call asks every provider for one value, in the order the fields are
 * declared, and passes them to newInstance, which forwards them by position to the
 * UserRepositoryImpl constructor.
 */
package com.aldator.ultraxcplayer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DispatcherProvider;
import unnamed.ErrorHandler;
import unnamed.MultiUserDatabase;
import unnamed.PlaylistParser;
import unnamed.RecentWatchDatabase;
import unnamed.RemoteDataSource;
import unnamed.StreamDatabase;
import unnamed.UserRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogRepositoryImp_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<MultiUserDatabase> multiUserDbProvider;

  private final Provider<StreamDatabase> streamDatabaseProvider;

  private final Provider<RecentWatchDatabase> recentDatabaseProvider;

  private final Provider<PlaylistParser> m3uParserProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * No provider is called or checked here, so a null one fails only later, as a
   * NullPointerException in get.
   */
  public LogRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<MultiUserDatabase> multiUserDbProvider,
      Provider<StreamDatabase> streamDatabaseProvider,
      Provider<RecentWatchDatabase> recentDatabaseProvider,
      Provider<PlaylistParser> m3uParserProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.multiUserDbProvider = multiUserDbProvider;
    this.streamDatabaseProvider = streamDatabaseProvider;
    this.recentDatabaseProvider = recentDatabaseProvider;
    this.m3uParserProvider = m3uParserProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Left-to-right evaluation means that a throw from dispatcherProvider, the last argument,
    // comes after the other six providers have already returned values; the exception propagates
    // and no repository is built.
    return newInstance(remoteDataSourceProvider.get(), multiUserDbProvider.get(), streamDatabaseProvider.get(), recentDatabaseProvider.get(), m3uParserProvider.get(), errorHandlerProvider.get(), dispatcherProvider.get());
  }

  public static LogRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<MultiUserDatabase> multiUserDbProvider,
      Provider<StreamDatabase> streamDatabaseProvider,
      Provider<RecentWatchDatabase> recentDatabaseProvider,
      Provider<PlaylistParser> m3uParserProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogRepositoryImp_Factory(remoteDataSourceProvider, multiUserDbProvider, streamDatabaseProvider, recentDatabaseProvider, m3uParserProvider, errorHandlerProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold all seven dependencies; adding a dependency means
   * changing this signature together with the fields, the constructor, create and get.
   */
  public static UserRepositoryImpl newInstance(RemoteDataSource remoteDataSource,
      MultiUserDatabase multiUserDb, StreamDatabase streamDatabase,
      RecentWatchDatabase recentDatabase, PlaylistParser m3uParser, ErrorHandler errorHandler,
      DispatcherProvider dispatcher) {
    return new UserRepositoryImpl(remoteDataSource, multiUserDb, streamDatabase, recentDatabase, m3uParser, errorHandler, dispatcher);
  }
}
