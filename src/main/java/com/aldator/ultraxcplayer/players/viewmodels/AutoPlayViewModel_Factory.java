/*
 * Supplies AutoPlayViewModel objects to dependency injection; the view model takes no
 * dependencies, so get just delegates to newInstance, which builds a new one on each call.
 */
package com.aldator.ultraxcplayer.players.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AutoPlayViewModel;
import unnamed.AutoPlayViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPlayViewModel_Factory implements Factory<AutoPlayViewModel> {
  @Override
  public AutoPlayViewModel get() {
    return newInstance();
  }

  /**
   * Returns the factory held in AutoPlayViewModelFactoryHolder.instance instead of allocating a
   * new factory.
   */
  public static AutoPlayViewModel_Factory create() {
    return AutoPlayViewModelFactoryHolder.instance;
  }

  public static AutoPlayViewModel newInstance() {
    return new AutoPlayViewModel();
  }
}
