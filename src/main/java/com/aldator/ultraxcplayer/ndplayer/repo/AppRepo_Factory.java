/*
 * Builds AppRepo objects for the dependency graph from three providers: the database, the
 * dispatcher provider and the file manager. get() resolves all three and hands them to
 * newInstance, which calls the AppRepo constructor in that order, while create() only wraps the
 * providers and resolves nothing until get() is called.
 */
package com.aldator.ultraxcplayer.ndplayer.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppRepo;
import unnamed.AudioVideoDatabase;
import unnamed.DispatcherProvider;
import unnamed.FileManager;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AppRepo_Factory implements Factory<AppRepo> {
  private final Provider<AudioVideoDatabase> dbProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FileManager> fileMangerProvider;

  public AppRepo_Factory(Provider<AudioVideoDatabase> dbProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FileManager> fileMangerProvider) {
    this.dbProvider = dbProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileMangerProvider = fileMangerProvider;
  }

  @Override
  public AppRepo get() {
    // Dependencies are resolved in the order database, dispatcher, file manager on each call, and
    // every call constructs a new AppRepo.
    return newInstance(dbProvider.get(), dispatcherProvider.get(), fileMangerProvider.get());
  }

  public static AppRepo_Factory create(Provider<AudioVideoDatabase> dbProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FileManager> fileMangerProvider) {
    return new AppRepo_Factory(dbProvider, dispatcherProvider, fileMangerProvider);
  }

  public static AppRepo newInstance(AudioVideoDatabase db, DispatcherProvider dispatcherProvider,
      FileManager fileManger) {
    return new AppRepo(db, dispatcherProvider, fileManger);
  }
}
