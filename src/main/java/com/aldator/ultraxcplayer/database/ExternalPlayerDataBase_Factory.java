/*
 * Creates ExternalPlayerDataBase instances from a Context provider. get pulls a Context and passes
 * it to the static newInstance, which other code can also call directly with a Context it already
 * holds. Nothing is cached, so every get builds a new ExternalPlayerDataBase.
 */
package com.aldator.ultraxcplayer.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import unnamed.ExternalPlayerDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExternalPlayerDataBase_Factory implements Factory<ExternalPlayerDataBase> {
  private final Provider<Context> contextProvider;

  public ExternalPlayerDataBase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalPlayerDataBase get() {
    return newInstance(contextProvider.get());
  }

  public static ExternalPlayerDataBase_Factory create(Provider<Context> contextProvider) {
    return new ExternalPlayerDataBase_Factory(contextProvider);
  }

  // The context is marked nullable and is passed to the constructor without any check, unlike in
  // UserPreferences_Factory.
  public static ExternalPlayerDataBase newInstance(@Nullable Context context) {
    return new ExternalPlayerDataBase(context);
  }
}
