/*
 * Dagger members injector that sets the database field of a MediaListFragment. The constructor or
 * create captures a StreamDatabase provider. Each injectMembers call asks that provider for a
 * value and passes it to the static injectDatabase, which only assigns the field.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.MediaListFragment;
import unnamed.StreamDatabase;

@QualifierMetadata
@DaggerGenerated
public final class OnlyCategoryFragment_MembersInjector implements MembersInjector<MediaListFragment> {
  private final Provider<StreamDatabase> databaseProvider;

  /**
   * The provider is stored without a check, so a null provider fails only when injectMembers calls
   * get().
   */
  public OnlyCategoryFragment_MembersInjector(Provider<StreamDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<MediaListFragment> create(
      Provider<StreamDatabase> databaseProvider) {
    return new OnlyCategoryFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(MediaListFragment instance) {
    // The provider decides whether each call returns a fresh database or a shared one.
    injectDatabase(instance, databaseProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.fragments.OnlyCategoryFragment.database")
  public static void injectDatabase(MediaListFragment instance, StreamDatabase database) {
    instance.database = database;
  }
}
