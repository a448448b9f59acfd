/*
 * Produces ApiHolder objects with no dependencies. get() delegates to newInstance, which calls the
 * no-argument ApiHolder constructor.
 */
package com.aldator.ultraxcplayer.network.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiHolder;
import unnamed.DispatcherFactoryInstanceHolder;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DispatcherProviderImpl_Factory implements Factory<ApiHolder> {
  @Override
  public ApiHolder get() {
    return newInstance();
  }

  /**
   * Returns the INSTANCE field of DispatcherFactoryInstanceHolder instead of allocating a factory,
   * since this factory has no fields.
   */
  public static DispatcherProviderImpl_Factory create() {
    return DispatcherFactoryInstanceHolder.INSTANCE;
  }

  public static ApiHolder newInstance() {
    return new ApiHolder();
  }
}
