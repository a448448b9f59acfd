/*
 * Builds ExternalPlayerViewModel objects for dependency injection from two providers, one for an
 * AppUpdateUseCase and one for a ToastMaker. The constructor and create only store the providers,
 * so nothing is resolved until get, which takes one value from each provider and passes them to
 * newInstance.
 */
package com.aldator.ultraxcplayer.players.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppUpdateUseCase;
import unnamed.ExternalPlayerViewModel;
import unnamed.ToastMaker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalPlayerViewModel_Factory implements Factory<ExternalPlayerViewModel> {
  private final Provider<AppUpdateUseCase> repositoryProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  public ExternalPlayerViewModel_Factory(Provider<AppUpdateUseCase> repositoryProvider,
      Provider<ToastMaker> toastMakerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastMakerProvider = toastMakerProvider;
  }

  @Override
  public ExternalPlayerViewModel get() {
    // Arguments are evaluated left to right, so the repository is fetched before the toast maker;
    // if either provider throws, no view model is built.
    return newInstance(repositoryProvider.get(), toastMakerProvider.get());
  }

  public static ExternalPlayerViewModel_Factory create(
      Provider<AppUpdateUseCase> repositoryProvider, Provider<ToastMaker> toastMakerProvider) {
    return new ExternalPlayerViewModel_Factory(repositoryProvider, toastMakerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers, and forwards the two
   * values in the same order to the ExternalPlayerViewModel constructor.
   */
  public static ExternalPlayerViewModel newInstance(AppUpdateUseCase repository,
      ToastMaker toastMaker) {
    return new ExternalPlayerViewModel(repository, toastMaker);
  }
}
