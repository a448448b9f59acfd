/*
 * Supplies AudioVideoDatabase instances to the dependency graph by taking a Context from its
 * provider and passing it to the database constructor. The QualifierMetadata entry records that
 * this context is the one bound under Hilt's ApplicationContext qualifier.
 */
package com.aldator.ultraxcplayer.ndplayer.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AudioVideoDatabase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class AudioVideoDataBase_Factory implements Factory<AudioVideoDatabase> {
  private final Provider<Context> contextProvider;

  public AudioVideoDataBase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioVideoDatabase get() {
    // The context is fetched on every call, and each get() builds a separate database object
    // through newInstance.
    return newInstance(contextProvider.get());
  }

  public static AudioVideoDataBase_Factory create(Provider<Context> contextProvider) {
    return new AudioVideoDataBase_Factory(contextProvider);
  }

  public static AudioVideoDatabase newInstance(Context context) {
    return new AudioVideoDatabase(context);
  }
}
