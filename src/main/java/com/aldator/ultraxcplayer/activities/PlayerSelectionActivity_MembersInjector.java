/*
 * Dagger member injector for PlayerSelectionActivity. It keeps a provider for
 * ExternalPlayerDataBase, and injectMembers takes one instance from it to set the activity's
 * externalPlayerDataBase field. The static create factory and the static setter are the entry
 * points generated component code calls.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ExternalPlayerDataBase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerSelectionActivity_MembersInjector implements MembersInjector<PlayerSelectionActivity> {
  private final Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider;

  public PlayerSelectionActivity_MembersInjector(
      Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider) {
    this.externalPlayerDataBaseProvider = externalPlayerDataBaseProvider;
  }

  public static MembersInjector<PlayerSelectionActivity> create(
      Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider) {
    return new PlayerSelectionActivity_MembersInjector(externalPlayerDataBaseProvider);
  }

  @Override
  public void injectMembers(PlayerSelectionActivity instance) {
    // The provider is called each time an activity is injected. The scope of the binding decides
    // whether instances are shared.
    injectExternalPlayerDataBase(instance, externalPlayerDataBaseProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.activities.PlayerSelectionActivity.externalPlayerDataBase")
  public static void injectExternalPlayerDataBase(PlayerSelectionActivity instance,
      ExternalPlayerDataBase externalPlayerDataBase) {
    // Plain field write, which needs the target field to be non-private.
    instance.externalPlayerDataBase = externalPlayerDataBase;
  }
}
