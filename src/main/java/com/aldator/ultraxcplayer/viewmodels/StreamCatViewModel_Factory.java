/*
 * Dagger factory that builds a CategoryListViewModel from a category repository, a toast helper
 * and a dialog manager. The three providers are captured once at construction. Each get call pulls
 * a current value from every provider and passes them to newInstance, so every call yields a new
 * view model. The static create and newInstance methods offer the same two steps without an
 * existing factory instance.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CategoryListViewModel;
import unnamed.CategoryRepository;
import unnamed.DialogManager;
import unnamed.ToastMaker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamCatViewModel_Factory implements Factory<CategoryListViewModel> {
  /**
   * Each provider is stored as given and is only read in get, so the factory itself caches no
   * dependency.
   */
  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public StreamCatViewModel_Factory(Provider<CategoryRepository> repositoryProvider,
      Provider<ToastMaker> toastMakerProvider, Provider<DialogManager> dialogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastMakerProvider = toastMakerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // Providers are resolved on every call rather than cached, so whether the repository, toast
    // maker or dialog manager is shared depends on each provider alone.
    return newInstance(repositoryProvider.get(), toastMakerProvider.get(), dialogManagerProvider.get());
  }

  public static StreamCatViewModel_Factory create(Provider<CategoryRepository> repositoryProvider,
      Provider<ToastMaker> toastMakerProvider, Provider<DialogManager> dialogManagerProvider) {
    return new StreamCatViewModel_Factory(repositoryProvider, toastMakerProvider, dialogManagerProvider);
  }

  /**
   * Argument order must match the CategoryListViewModel constructor: repository, toast maker, then
   * dialog manager.
   */
  public static CategoryListViewModel newInstance(CategoryRepository repository,
      ToastMaker toastMaker, DialogManager dialogManager) {
    return new CategoryListViewModel(repository, toastMaker, dialogManager);
  }
}
