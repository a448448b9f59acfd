/*
 * Produces ErrorMapper objects with no dependencies. get() delegates to newInstance, which calls
 * the no-argument ErrorMapper constructor.
 */
package com.aldator.ultraxcplayer.network.errors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ErrorHandlerFactoryInstanceHolder;
import unnamed.ErrorMapper;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppErrorHandler_Factory implements Factory<ErrorMapper> {
  @Override
  public ErrorMapper get() {
    return newInstance();
  }

  /**
   * Hands back the INSTANCE field of ErrorHandlerFactoryInstanceHolder rather than creating a
   * factory, as this one has no fields.
   */
  public static AppErrorHandler_Factory create() {
    return ErrorHandlerFactoryInstanceHolder.INSTANCE;
  }

  public static ErrorMapper newInstance() {
    return new ErrorMapper();
  }
}
