/*
 * Turns a SavedStateHandleHolder into an activity-retained component beneath the singleton
 * component given to the constructor. savedStateHandleHolder(...) must run before build(), which
 * checks the stored holder and passes it with the singleton to a new ActivityRetainedCImpl.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component from its SavedStateHandleHolder.
 */
public final class DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  // Holds the SavedStateHandleHolder the component is built from
  public Object seedInstance;

  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponent build() {
    // The seed is kept as an Object, so it is cast back here; casting null is allowed, which lets
    // this check report a missing holder by its class name.
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder) seedInstance, SavedStateHandleHolder.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, (SavedStateHandleHolder) seedInstance);
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // Rejects null at once, so a null seed in build() can only mean this setter never ran.
    this.seedInstance = (SavedStateHandleHolder) Preconditions.checkNotNull(holder);
    return this;
  }
}
