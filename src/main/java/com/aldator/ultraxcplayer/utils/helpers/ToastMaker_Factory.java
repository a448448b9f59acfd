/*
 * Creates ToastMaker objects from an Android Context. The QualifierMetadata annotation records the
 * ApplicationContext qualifier, so the Context this factory depends on is the one bound under that
 * qualifier rather than an unqualified Context. Each get() asks the provider for that Context and
 * constructs a new ToastMaker around it.
 */
package com.aldator.ultraxcplayer.utils.helpers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ToastMaker;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ToastMaker_Factory implements Factory<ToastMaker> {
  private final Provider<Context> contextProvider;

  public ToastMaker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastMaker get() {
    return newInstance(contextProvider.get());
  }

  public static ToastMaker_Factory create(Provider<Context> contextProvider) {
    return new ToastMaker_Factory(contextProvider);
  }

  public static ToastMaker newInstance(Context context) {
    return new ToastMaker(context);
  }
}
