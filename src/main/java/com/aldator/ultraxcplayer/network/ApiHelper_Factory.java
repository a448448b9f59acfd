/*
 * Builds ApiHelper objects for the dependency graph, taking a ToastMaker from its provider at each
 * get() and passing it to the ApiHelper constructor through newInstance. create() stores the
 * provider without resolving it.
 */
package com.aldator.ultraxcplayer.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ApiHelper;
import unnamed.ToastMaker;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApiHelper_Factory implements Factory<ApiHelper> {
  private final Provider<ToastMaker> toastMakerProvider;

  public ApiHelper_Factory(Provider<ToastMaker> toastMakerProvider) {
    this.toastMakerProvider = toastMakerProvider;
  }

  @Override
  public ApiHelper get() {
    return newInstance(toastMakerProvider.get());
  }

  public static ApiHelper_Factory create(Provider<ToastMaker> toastMakerProvider) {
    return new ApiHelper_Factory(toastMakerProvider);
  }

  /**
   * Used by get(), and callable directly when a ToastMaker is already in hand; each call
   * constructs a new ApiHelper.
   */
  public static ApiHelper newInstance(ToastMaker toastMaker) {
    return new ApiHelper(toastMaker);
  }
}
