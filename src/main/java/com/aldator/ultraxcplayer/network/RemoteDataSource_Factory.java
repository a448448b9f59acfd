/*
 * Assembles RemoteDataSource objects from two providers, one for the HttpClientBuilder and one for
 * the WrapperHandler. get() resolves both and passes them to newInstance in that order, which
 * forwards them to the RemoteDataSource constructor. create() only wraps the providers.
 */
package com.aldator.ultraxcplayer.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HttpClientBuilder;
import unnamed.RemoteDataSource;
import unnamed.WrapperHandler;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  /**
   * Provider for the HTTP client builder, which becomes the constructor's first argument.
   */
  private final Provider<HttpClientBuilder> okHttpClientProvider;

  private final Provider<WrapperHandler> networkConnectionInterceptorProvider;

  public RemoteDataSource_Factory(Provider<HttpClientBuilder> okHttpClientProvider,
      Provider<WrapperHandler> networkConnectionInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Both dependencies are fetched anew on each call, client builder first, and each call
    // constructs a new RemoteDataSource.
    return newInstance(okHttpClientProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static RemoteDataSource_Factory create(
      Provider<HttpClientBuilder> okHttpClientProvider,
      Provider<WrapperHandler> networkConnectionInterceptorProvider) {
    return new RemoteDataSource_Factory(okHttpClientProvider, networkConnectionInterceptorProvider);
  }

  public static RemoteDataSource newInstance(HttpClientBuilder okHttpClient,
      WrapperHandler networkConnectionInterceptor) {
    return new RemoteDataSource(okHttpClient, networkConnectionInterceptor);
  }
}
