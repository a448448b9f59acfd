/*
 * Creates AppViewModel objects by resolving an AppRepo from its provider on each get() and passing
 * it to the view model constructor through newInstance. create() only stores the provider.
 */
package com.aldator.ultraxcplayer.ndplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppRepo;
import unnamed.AppViewModel;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<AppRepo> repoProvider;

  public AppViewModel_Factory(Provider<AppRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AppViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AppViewModel_Factory create(Provider<AppRepo> repoProvider) {
    return new AppViewModel_Factory(repoProvider);
  }

  /**
   * Direct construction path that skips the provider when the repository is already available.
   */
  public static AppViewModel newInstance(AppRepo repo) {
    return new AppViewModel(repo);
  }
}
