/*
 * Builds CategoryViewModel objects from a CategoryRepository and a DialogManager. The constructor,
 * or the equivalent create(), keeps both providers. Each get() asks the repository provider first
 * and the dialog provider second, then constructs the view model through newInstance(). The
 * DialogManager passed in is the type that DialogManager_Factory builds, so creating a
 * CategoryViewModel can also trigger StreamDatabase and ToastMaker lookups.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CategoryViewModel;
import unnamed.CategoryRepository;
import unnamed.DialogManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepository> repositoryProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Both providers are queried on every call, so two calls yield two view models, and they share
    // a repository or dialog manager only if the providers return the same objects.
    return newInstance(repositoryProvider.get(), dialogManagerProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<CategoryRepository> repositoryProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new CategoryViewModel_Factory(repositoryProvider, dialogManagerProvider);
  }

  /**
   * The argument order, repository then dialog manager, is passed unchanged to the
   * CategoryViewModel constructor.
   */
  public static CategoryViewModel newInstance(CategoryRepository repository,
      DialogManager dialogManager) {
    return new CategoryViewModel(repository, dialogManager);
  }
}
