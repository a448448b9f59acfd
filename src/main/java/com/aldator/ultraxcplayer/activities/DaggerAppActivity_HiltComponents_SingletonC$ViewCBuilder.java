/*
 * Stores a View through view(...) and, once it is set, build() creates a ViewCImpl from it and the
 * singleton, activity-retained and activity components fixed at construction.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view component from its View under the given parent components.
 */
public final class DaggerAppActivity_HiltComponents_SingletonC$ViewCBuilder implements ViewComponentBuilder {
  public View view;

  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public DaggerAppActivity_HiltComponents_SingletonC$ViewCBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // Null is rejected here, so build() can only fail because view(...) was never called.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws when view(...) was skipped; the builder keeps its View, so repeated build() calls
    // make separate components for the same View.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}
