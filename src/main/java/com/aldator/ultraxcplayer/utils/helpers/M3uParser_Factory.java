/*
 * Creates PlaylistParser objects, despite the M3uParser name, each wired to a MultiUserDatabase.
 * The single stored provider is queried on every get(), and the result goes through newInstance()
 * to the PlaylistParser constructor, so each call returns a new parser. Whether parsers share one
 * database object depends on what that provider returns.
 */
package com.aldator.ultraxcplayer.utils.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MultiUserDatabase;
import unnamed.PlaylistParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class M3uParser_Factory implements Factory<PlaylistParser> {
  private final Provider<MultiUserDatabase> multiUserDataBaseProvider;

  public M3uParser_Factory(Provider<MultiUserDatabase> multiUserDataBaseProvider) {
    this.multiUserDataBaseProvider = multiUserDataBaseProvider;
  }

  @Override
  public PlaylistParser get() {
    return newInstance(multiUserDataBaseProvider.get());
  }

  public static M3uParser_Factory create(
      Provider<MultiUserDatabase> multiUserDataBaseProvider) {
    return new M3uParser_Factory(multiUserDataBaseProvider);
  }

  public static PlaylistParser newInstance(MultiUserDatabase multiUserDataBase) {
    return new PlaylistParser(multiUserDataBase);
  }
}
