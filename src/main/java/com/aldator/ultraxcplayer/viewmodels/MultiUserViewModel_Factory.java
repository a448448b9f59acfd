/*
 * Builds MultiUserViewModel objects from an AppVersionRepository and a ToastMaker. The
 * constructor, or the equivalent create(), stores both providers. On each get(), the repository is
 * resolved before the toast maker, and newInstance() passes the two to the MultiUserViewModel
 * constructor. Each call therefore gives a fresh view model, while sharing of its dependencies is
 * decided by the providers.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppVersionRepository;
import unnamed.ToastMaker;
import unnamed.MultiUserViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiUserViewModel_Factory implements Factory<MultiUserViewModel> {
  /**
   * The generic repositoryProvider name refers to an AppVersionRepository, so the multi-user view
   * model receives that type and not a user database.
   */
  private final Provider<AppVersionRepository> repositoryProvider;

  private final Provider<ToastMaker> toastProvider;

  public MultiUserViewModel_Factory(Provider<AppVersionRepository> repositoryProvider,
      Provider<ToastMaker> toastProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public MultiUserViewModel get() {
    return newInstance(repositoryProvider.get(), toastProvider.get());
  }

  public static MultiUserViewModel_Factory create(
      Provider<AppVersionRepository> repositoryProvider, Provider<ToastMaker> toastProvider) {
    return new MultiUserViewModel_Factory(repositoryProvider, toastProvider);
  }

  /**
   * Any caller holding both dependencies can use newInstance() directly; get() uses the same path
   * after resolving its providers.
   */
  public static MultiUserViewModel newInstance(AppVersionRepository repository, ToastMaker toast) {
    return new MultiUserViewModel(repository, toast);
  }
}
