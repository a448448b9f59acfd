/*
 * Produces FileManager objects by resolving a ContentResolver from its provider and passing it to
 * the FileManager constructor. create() wraps the provider, and newInstance() builds directly from
 * a resolver already in hand.
 */
package com.aldator.ultraxcplayer.ndplayer.utils;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FileManager;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FileManger_Factory implements Factory<FileManager> {
  private final Provider<ContentResolver> contentResolverProvider;

  public FileManger_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public FileManager get() {
    // The resolver is looked up on every call, and each call yields a new FileManager.
    return newInstance(contentResolverProvider.get());
  }

  public static FileManger_Factory create(Provider<ContentResolver> contentResolverProvider) {
    return new FileManger_Factory(contentResolverProvider);
  }

  public static FileManager newInstance(ContentResolver contentResolver) {
    return new FileManager(contentResolver);
  }
}
