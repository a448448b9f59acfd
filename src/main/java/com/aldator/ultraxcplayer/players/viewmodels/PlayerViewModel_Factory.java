/*
 * Builds RecentWatchViewModel objects for dependency injection from four providers: ApiService,
 * IptvRepository, DialogManager and ToastMaker. The providers are only stored when the factory is
 * made. Each get call asks every provider for a value, in that order, and passes the four results
 * to newInstance, so whether a view model shares its dependencies with other objects depends on
 * how each provider is scoped.
 */
package com.aldator.ultraxcplayer.players.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiService;
import unnamed.DialogManager;
import unnamed.IptvRepository;
import unnamed.RecentWatchViewModel;
import unnamed.ToastMaker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerViewModel_Factory implements Factory<RecentWatchViewModel> {
  /**
   * Supplies the ApiService that becomes the view model's first constructor argument.
   */
  private final Provider<ApiService> repositoryProvider;

  private final Provider<IptvRepository> apiRepositoryImpProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  public PlayerViewModel_Factory(Provider<ApiService> repositoryProvider,
      Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ToastMaker> toastMakerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiRepositoryImpProvider = apiRepositoryImpProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.toastMakerProvider = toastMakerProvider;
  }

  @Override
  public RecentWatchViewModel get() {
    return newInstance(repositoryProvider.get(), apiRepositoryImpProvider.get(), dialogManagerProvider.get(), toastMakerProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<ApiService> repositoryProvider,
      Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ToastMaker> toastMakerProvider) {
    return new PlayerViewModel_Factory(repositoryProvider, apiRepositoryImpProvider, dialogManagerProvider, toastMakerProvider);
  }

  /**
   * Static path for callers that already hold all four instances; they reach the
   * RecentWatchViewModel constructor unchanged and in the same order.
   */
  public static RecentWatchViewModel newInstance(ApiService repository,
      IptvRepository apiRepositoryImp, DialogManager dialogManager, ToastMaker toastMaker) {
    return new RecentWatchViewModel(repository, apiRepositoryImp, dialogManager, toastMaker);
  }
}
