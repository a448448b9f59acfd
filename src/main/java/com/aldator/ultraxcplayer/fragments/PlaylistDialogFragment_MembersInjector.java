/*
 * Dagger members injector that fills two fields of a PlaylistDialogFragment: streamDataBase from a
 * StreamDatabase provider and parentalControlDataBase from a ParentalControlDbHelper provider.
 * Both providers are captured once, at construction. Each injectMembers call pulls one value from
 * each provider and assigns it through a static helper. Each helper sets one field and can be
 * called on its own.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ParentalControlDbHelper;
import unnamed.PlaylistDialogFragment;
import unnamed.StreamDatabase;

@QualifierMetadata
@DaggerGenerated
public final class PlaylistDialogFragment_MembersInjector implements MembersInjector<PlaylistDialogFragment> {
  private final Provider<StreamDatabase> streamDataBaseProvider;

  private final Provider<ParentalControlDbHelper> parentalControlDataBaseProvider;

  /**
   * Neither provider is checked here, so a null provider fails only when injectMembers calls its
   * get().
   */
  public PlaylistDialogFragment_MembersInjector(
      Provider<StreamDatabase> streamDataBaseProvider,
      Provider<ParentalControlDbHelper> parentalControlDataBaseProvider) {
    this.streamDataBaseProvider = streamDataBaseProvider;
    this.parentalControlDataBaseProvider = parentalControlDataBaseProvider;
  }

  public static MembersInjector<PlaylistDialogFragment> create(
      Provider<StreamDatabase> streamDataBaseProvider,
      Provider<ParentalControlDbHelper> parentalControlDataBaseProvider) {
    return new PlaylistDialogFragment_MembersInjector(streamDataBaseProvider, parentalControlDataBaseProvider);
  }

  @Override
  public void injectMembers(PlaylistDialogFragment instance) {
    // The stream database is fetched and assigned first. If the second provider then throws,
    // streamDataBase is already set while parentalControlDataBase keeps its earlier value.
    injectStreamDataBase(instance, streamDataBaseProvider.get());
    injectParentalControlDataBase(instance, parentalControlDataBaseProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.fragments.PlaylistDialogFragment.streamDataBase")
  public static void injectStreamDataBase(PlaylistDialogFragment instance,
      StreamDatabase streamDataBase) {
    instance.streamDataBase = streamDataBase;
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.fragments.PlaylistDialogFragment.parentalControlDataBase")
  public static void injectParentalControlDataBase(PlaylistDialogFragment instance,
      ParentalControlDbHelper parentalControlDataBase) {
    instance.parentalControlDataBase = parentalControlDataBase;
  }
}
