/*
 * Takes the Fragment for a fragment component and builds that component under the singleton,
 * activity-retained and activity components fixed at construction. fragment(...) must be called
 * before build(); build() checks the stored Fragment and passes it, with the three parents
 * unchanged, to a new FragmentCImpl.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component from its Fragment under the given parent components.
 */
public final class DaggerAppActivity_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
  // Holds the Fragment the component is built from
  public Object seedInstance;

  /**
   * The three parents are final, so every component this builder makes sits under the same
   * singleton, retained and activity components.
   */
  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public DaggerAppActivity_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponent build() {
    // The Object seed is cast back to Fragment; a null seed passes the cast and then fails this
    // check, which names Fragment.
    Preconditions.checkBuilderRequirement((Fragment) seedInstance, Fragment.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (Fragment) seedInstance);
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment throws here, and a later call replaces the stored one, so build() uses the
    // Fragment set last.
    this.seedInstance = (Fragment) Preconditions.checkNotNull(fragment);
    return this;
  }
}
