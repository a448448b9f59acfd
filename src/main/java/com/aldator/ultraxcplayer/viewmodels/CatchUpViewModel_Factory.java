/*
 * Builds CatchUpViewModel objects from an IptvRepository and a ToastMaker. The constructor, or the
 * equivalent create(), records both providers. On each get(), the repository provider is queried
 * first and the toast provider second, and the results go through newInstance() into the
 * CatchUpViewModel constructor. Each call therefore creates a distinct view model, while sharing
 * of the repository or toast maker is governed by their providers.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.IptvRepository;
import unnamed.ToastMaker;
import unnamed.CatchUpViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatchUpViewModel_Factory implements Factory<CatchUpViewModel> {
  /**
   * The apiRepositoryImp name aside, this provider yields an IptvRepository, the same type the
   * series and update factories use.
   */
  private final Provider<IptvRepository> apiRepositoryImpProvider;

  private final Provider<ToastMaker> toastProvider;

  public CatchUpViewModel_Factory(Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<ToastMaker> toastProvider) {
    this.apiRepositoryImpProvider = apiRepositoryImpProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public CatchUpViewModel get() {
    return newInstance(apiRepositoryImpProvider.get(), toastProvider.get());
  }

  public static CatchUpViewModel_Factory create(Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<ToastMaker> toastProvider) {
    return new CatchUpViewModel_Factory(apiRepositoryImpProvider, toastProvider);
  }

  /**
   * newInstance() is the path both get() and any direct caller use, so a change to the
   * CatchUpViewModel constructor only has to be matched here.
   */
  public static CatchUpViewModel newInstance(IptvRepository apiRepositoryImp, ToastMaker toast) {
    return new CatchUpViewModel(apiRepositoryImp, toast);
  }
}
