/*
 * Creates UserPreferences using the application Context from its provider. get defers to the
 * static newInstance, which checks the context before building the object.
 */
package com.aldator.ultraxcplayer.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.internal.Intrinsics;

import unnamed.UserPreferences;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static UserPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserPreferences_Factory(contextProvider);
  }

  public static UserPreferences newInstance(Context context) {
    // A null context throws a NullPointerException naming the parameter context, before any
    // UserPreferences is created.
    Intrinsics.checkNotNullParameter(context, "context");
    // The checked context is not passed on. The constructor takes no arguments, so the context
    // serves only the null check.
    return new UserPreferences();
  }
}
