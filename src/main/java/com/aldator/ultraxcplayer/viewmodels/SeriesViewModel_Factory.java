/*
 * Builds SeriesViewModel objects from an IptvRepository and a ToastMaker. The constructor, or the
 * equivalent create(), saves the two providers. Each get() resolves the repository first and the
 * toast maker second, and newInstance() passes them to the SeriesViewModel constructor. Every
 * get() yields a new view model, and whether it shares its repository with other view models
 * depends on the provider.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.IptvRepository;
import unnamed.ToastMaker;
import unnamed.SeriesViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesViewModel_Factory implements Factory<SeriesViewModel> {
  /**
   * This provider yields the same IptvRepository type that the catch-up, movie-detail and update
   * factories depend on.
   */
  private final Provider<IptvRepository> apiRepositoryProvider;

  private final Provider<ToastMaker> toastProvider;

  public SeriesViewModel_Factory(Provider<IptvRepository> apiRepositoryProvider,
      Provider<ToastMaker> toastProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public SeriesViewModel get() {
    return newInstance(apiRepositoryProvider.get(), toastProvider.get());
  }

  public static SeriesViewModel_Factory create(Provider<IptvRepository> apiRepositoryProvider,
      Provider<ToastMaker> toastProvider) {
    return new SeriesViewModel_Factory(apiRepositoryProvider, toastProvider);
  }

  /**
   * The argument order, repository then toast maker, must match the SeriesViewModel constructor,
   * which receives the two objects without change.
   */
  public static SeriesViewModel newInstance(IptvRepository apiRepository, ToastMaker toast) {
    return new SeriesViewModel(apiRepository, toast);
  }
}
