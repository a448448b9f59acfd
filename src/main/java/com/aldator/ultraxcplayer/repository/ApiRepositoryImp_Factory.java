/*
 * Builds IptvRepository instances for dependency injection from six providers: an error handler, a
 * dispatcher provider, a remote data source, an API helper, a playlist parser and a stream
 * database. The constructor and create only keep the providers, so building the factory resolves
 * nothing. Each get call asks all six providers for a value in declaration order and hands the
 * results to newInstance, which forwards them by position to the IptvRepository constructor.
 */
package com.aldator.ultraxcplayer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiHelper;
import unnamed.DispatcherProvider;
import unnamed.ErrorHandler;
import unnamed.IptvRepository;
import unnamed.PlaylistParser;
import unnamed.RemoteDataSource;
import unnamed.StreamDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiRepositoryImp_Factory implements Factory<IptvRepository> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PlaylistParser> m3uParserProvider;

  private final Provider<StreamDatabase> streamDatabaseProvider;

  /**
   * There is no null check here, so a null provider shows up only as a NullPointerException when
   * get is first called.
   */
  public ApiRepositoryImp_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<PlaylistParser> m3uParserProvider,
      Provider<StreamDatabase> streamDatabaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.m3uParserProvider = m3uParserProvider;
    this.streamDatabaseProvider = streamDatabaseProvider;
  }

  @Override
  public IptvRepository get() {
    // Because Java evaluates arguments left to right, a failure in, for example, m3uParserProvider
    // happens after the first four providers have already produced values, and no repository is
    // returned.
    return newInstance(errorHandlerProvider.get(), dispatcherProvider.get(), remoteDataSourceProvider.get(), apiHelperProvider.get(), m3uParserProvider.get(), streamDatabaseProvider.get());
  }

  public static ApiRepositoryImp_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<PlaylistParser> m3uParserProvider,
      Provider<StreamDatabase> streamDatabaseProvider) {
    return new ApiRepositoryImp_Factory(errorHandlerProvider, dispatcherProvider, remoteDataSourceProvider, apiHelperProvider, m3uParserProvider, streamDatabaseProvider);
  }

  /**
   * Values are passed by position only, so adding a dependency means changing this signature, the
   * constructor, create, get and the fields together.
   */
  public static IptvRepository newInstance(ErrorHandler errorHandler,
      DispatcherProvider dispatcher, RemoteDataSource remoteDataSource, ApiHelper apiHelper,
      PlaylistParser m3uParser, StreamDatabase streamDatabase) {
    return new IptvRepository(errorHandler, dispatcher, remoteDataSource, apiHelper, m3uParser, streamDatabase);
  }
}
