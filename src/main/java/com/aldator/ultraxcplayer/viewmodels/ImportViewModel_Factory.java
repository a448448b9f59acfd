/*
 * Produces ContentViewModel objects, despite the ImportViewModel name, from five collaborators: a
 * LogRepository, a CategoryRepository, an ApiRepo, a ToastMaker and a DialogManager. The
 * constructor, or the equivalent create(), stores one provider for each in that order. Each get()
 * resolves all five left to right and passes them to newInstance(), which calls the
 * ContentViewModel constructor. Every get() yields a new view model, and any state shared between
 * view models has to live in the injected objects.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CategoryRepository;
import unnamed.DialogManager;
import unnamed.ToastMaker;
import unnamed.ApiRepo;
import unnamed.LogRepository;
import unnamed.ContentViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * The generic repositoryProvider name refers to the CategoryRepository; the log repository has
   * its own field just above.
   */
  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<ApiRepo> apiRepoProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public ImportViewModel_Factory(Provider<LogRepository> logRepositoryProvider,
      Provider<CategoryRepository> repositoryProvider, Provider<ApiRepo> apiRepoProvider,
      Provider<ToastMaker> toastMakerProvider, Provider<DialogManager> dialogManagerProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.toastMakerProvider = toastMakerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public ContentViewModel get() {
    // Evaluation runs left to right, so the log repository is obtained first and the dialog
    // manager last, and a failing provider prevents the remaining ones from being called.
    return newInstance(logRepositoryProvider.get(), repositoryProvider.get(), apiRepoProvider.get(), toastMakerProvider.get(), dialogManagerProvider.get());
  }

  public static ImportViewModel_Factory create(Provider<LogRepository> logRepositoryProvider,
      Provider<CategoryRepository> repositoryProvider, Provider<ApiRepo> apiRepoProvider,
      Provider<ToastMaker> toastMakerProvider, Provider<DialogManager> dialogManagerProvider) {
    return new ImportViewModel_Factory(logRepositoryProvider, repositoryProvider, apiRepoProvider, toastMakerProvider, dialogManagerProvider);
  }

  /**
   * The five parameters go to the ContentViewModel constructor in exactly this order; since all
   * have distinct types, a swap would not type-check.
   */
  public static ContentViewModel newInstance(LogRepository logRepository,
      CategoryRepository repository, ApiRepo apiRepo, ToastMaker toastMaker,
      DialogManager dialogManager) {
    return new ContentViewModel(logRepository, repository, apiRepo, toastMaker, dialogManager);
  }
}
