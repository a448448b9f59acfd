package com.aldator.ultraxcplayer.activities;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * One object serves both builders and shares a single seed field, so each instance should be used
 * for only one kind of component.
 */
public final class ActivityRetainedAndServiceBuilder implements ActivityRetainedComponentBuilder, ServiceComponentBuilder {
  // Holds either the SavedStateHandleHolder or the Service, depending on which builder is in use
  public Object seedInstance;

  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public ActivityRetainedAndServiceBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  public ActivityRetainedComponent buildActivityRetainedComponent() {
    // The cast throws ClassCastException if a Service was stored instead.
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder) seedInstance, SavedStateHandleHolder.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, (SavedStateHandleHolder) seedInstance);
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.seedInstance = (SavedStateHandleHolder) Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.seedInstance = (Service) Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // The cast throws ClassCastException if a SavedStateHandleHolder was stored instead.
    Preconditions.checkBuilderRequirement((Service) seedInstance, Service.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, (Service) seedInstance);
  }
}
