/*
 * Collects the Activity an activity-scoped component is created for and builds that component
 * under the two parent components given to the constructor. activity(...) stores the Activity,
 * then build() checks it and passes it with both parents to a new ActivityCImpl, so every
 * component this builder makes shares the same parents.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-scoped component; activity() must be called before build().
 */
public final class DaggerAppActivity_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  /**
   * Stays null until activity(...) runs; a second call replaces the first, so build() uses the
   * Activity set last.
   */
  public Activity activity;

  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerAppActivity_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // A null activity fails here instead of later in build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Throws if activity() was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    // Each build() returns a new component, and the builder keeps its Activity, so building twice
    // gives two components for the same Activity.
    return new DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
