/*
 * Collects the two per-view-model inputs, a SavedStateHandle and a ViewModelLifecycle. It then
 * combines them with the singleton and activity-retained components given at construction to make
 * a new ViewModelCImpl. Both setters must be called before build, and each returns the builder so
 * calls can be chained.
 */
package com.aldator.ultraxcplayer.activities;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerAppActivity_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;

  /**
   * Stays null until savedStateHandle is called. The setter rejects a null handle with a
   * NullPointerException from checkNotNull.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public DaggerAppActivity_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonComponent,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // build throws IllegalStateException if either input was never set. Calling a setter twice
    // keeps only the last value. A builder can build more than once, and every build reuses the
    // stored values.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
  }
}
