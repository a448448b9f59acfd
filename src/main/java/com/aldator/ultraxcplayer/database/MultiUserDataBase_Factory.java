/*
 * Builds a MultiUserDatabase from the Context its provider supplies, each time get is called.
 * create wraps a provider in a new factory, and newInstance lets a caller skip the provider when
 * it already has a Context.
 */
package com.aldator.ultraxcplayer.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import unnamed.MultiUserDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiUserDataBase_Factory implements Factory<MultiUserDatabase> {
  private final Provider<Context> contextProvider;

  public MultiUserDataBase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiUserDatabase get() {
    // The provider is queried on every call, so each database gets whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static MultiUserDataBase_Factory create(Provider<Context> contextProvider) {
    return new MultiUserDataBase_Factory(contextProvider);
  }

  // Accepts a null context and forwards it to the MultiUserDatabase constructor unchecked.
  public static MultiUserDatabase newInstance(@Nullable Context context) {
    return new MultiUserDatabase(context);
  }
}
