/*
 * Supplies the app-wide dependency graph for AppActivity. Each call to get wraps the activity in
 * an ApplicationContextModule and builds a new SingletonCImpl from that module.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class AppComponentSupplier implements ComponentSupplier {

  public final AppActivity activity;
  public AppComponentSupplier(AppActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object get() {
    // The module is freshly created and so is never null, which means neither checkNotNull nor
    // checkBuilderRequirement can fail here.
    ApplicationContextModule module = Preconditions.checkNotNull(new ApplicationContextModule(activity));
    Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl(module);
  }
}
