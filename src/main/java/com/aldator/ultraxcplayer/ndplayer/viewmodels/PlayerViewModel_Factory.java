/*
 * Creates PlayerViewModel objects by fetching an AppRepo from the stored provider at each get()
 * and passing it to the view model constructor through newInstance. create() only captures the
 * provider.
 */
package com.aldator.ultraxcplayer.ndplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppRepo;
import unnamed.PlayerViewModel;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<AppRepo> repoProvider;

  public PlayerViewModel_Factory(Provider<AppRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PlayerViewModel get() {
    // The provider is read again on each call, so a new PlayerViewModel is built every time.
    return newInstance(repoProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<AppRepo> repoProvider) {
    return new PlayerViewModel_Factory(repoProvider);
  }

  public static PlayerViewModel newInstance(AppRepo appRepo) {
    return new PlayerViewModel(appRepo);
  }
}
