/*
 * Supplies WrapperHandler objects to the dependency graph. The factory holds a Context provider:
 * get() resolves a context and forwards it to newInstance, while create() wraps the provider
 * without resolving it.
 */
package com.aldator.ultraxcplayer.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.WrapperHandler;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkConnectionInterceptor_Factory implements Factory<WrapperHandler> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WrapperHandler get() {
    // The context is resolved on each call, so every get() goes through newInstance and returns a
    // new WrapperHandler.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectionInterceptor_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionInterceptor_Factory(contextProvider);
  }

  public static WrapperHandler newInstance(Context context) {
    return new WrapperHandler();
  }
}
