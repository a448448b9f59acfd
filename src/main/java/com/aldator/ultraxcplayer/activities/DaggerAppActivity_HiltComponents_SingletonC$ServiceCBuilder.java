/*
 * Stores the Service given to service(...) and, in build(), checks it and wraps it with the
 * singleton component in a new ServiceCImpl.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component; service() must be called before build().
 */
public final class DaggerAppActivity_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
  public Service service;

  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerAppActivity_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // Null fails here; calling again replaces the stored Service, so build() uses the latest one.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    // Each build() gives a new component for the stored Service.
    return new DaggerAppActivity_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
  }
}
