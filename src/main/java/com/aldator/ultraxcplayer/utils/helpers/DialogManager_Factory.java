/*
 * Builds DialogManager objects from a StreamDatabase and a ToastMaker. The constructor, or the
 * equivalent create(), stores one provider for each dependency. Each get() pulls a value from both
 * providers and hands them to newInstance(), which runs the DialogManager constructor. Every get()
 * therefore yields a new DialogManager, while whether the database and toast objects are shared
 * between calls depends only on the providers passed in.
 */
package com.aldator.ultraxcplayer.utils.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DialogManager;
import unnamed.StreamDatabase;
import unnamed.ToastMaker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogManager_Factory implements Factory<DialogManager> {
  private final Provider<StreamDatabase> streamDataBaseProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  public DialogManager_Factory(Provider<StreamDatabase> streamDataBaseProvider,
      Provider<ToastMaker> toastMakerProvider) {
    this.streamDataBaseProvider = streamDataBaseProvider;
    this.toastMakerProvider = toastMakerProvider;
  }

  @Override
  public DialogManager get() {
    // Java evaluates arguments left to right, so the StreamDatabase provider is queried before the
    // ToastMaker provider on every call.
    return newInstance(streamDataBaseProvider.get(), toastMakerProvider.get());
  }

  public static DialogManager_Factory create(Provider<StreamDatabase> streamDataBaseProvider,
      Provider<ToastMaker> toastMakerProvider) {
    return new DialogManager_Factory(streamDataBaseProvider, toastMakerProvider);
  }

  public static DialogManager newInstance(StreamDatabase streamDataBase, ToastMaker toastMaker) {
    return new DialogManager(streamDataBase, toastMaker);
  }
}
