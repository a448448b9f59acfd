/*
 * Builds MovieDetailViewModel objects, despite the MovieSeries name, from an IptvRepository, an
 * ApiService and a ToastMaker. The constructor, or the equivalent create(), holds one provider for
 * each. On every get(), the three providers are queried left to right and their results go through
 * newInstance() into the MovieDetailViewModel constructor, so each call produces a separate view
 * model.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.IptvRepository;
import unnamed.ToastMaker;
import unnamed.ApiService;
import unnamed.MovieDetailViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovieSeriesViewModel_Factory implements Factory<MovieDetailViewModel> {
  private final Provider<IptvRepository> apiRepositoryImpProvider;

  /**
   * Despite the name repositoryProvider, this field supplies an ApiService, not a repository, and
   * it is passed as the constructor's second argument.
   */
  private final Provider<ApiService> repositoryProvider;

  private final Provider<ToastMaker> toastProvider;

  public MovieSeriesViewModel_Factory(Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<ApiService> repositoryProvider, Provider<ToastMaker> toastProvider) {
    this.apiRepositoryImpProvider = apiRepositoryImpProvider;
    this.repositoryProvider = repositoryProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    // The IptvRepository is obtained first, the ApiService second and the ToastMaker last; an
    // exception in an earlier provider stops the later ones from being called.
    return newInstance(apiRepositoryImpProvider.get(), repositoryProvider.get(), toastProvider.get());
  }

  public static MovieSeriesViewModel_Factory create(
      Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<ApiService> repositoryProvider, Provider<ToastMaker> toastProvider) {
    return new MovieSeriesViewModel_Factory(apiRepositoryImpProvider, repositoryProvider, toastProvider);
  }

  /**
   * The parameter named repository is an ApiService, and the order here must match the
   * MovieDetailViewModel constructor.
   */
  public static MovieDetailViewModel newInstance(IptvRepository apiRepositoryImp,
      ApiService repository, ToastMaker toast) {
    return new MovieDetailViewModel(apiRepositoryImp, repository, toast);
  }
}
