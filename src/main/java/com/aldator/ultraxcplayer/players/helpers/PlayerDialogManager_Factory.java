/*
 * Builds DialogHelper objects for dependency injection: get and newInstance each construct a new
 * DialogHelper with no arguments, while create returns the factory object held in
 * PlayerDialogHelper.dialogManagerFactory.
 */
package com.aldator.ultraxcplayer.players.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DialogHelper;
import unnamed.PlayerDialogHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerDialogManager_Factory implements Factory<DialogHelper> {
  @Override
  public DialogHelper get() {
    // The factory keeps no state, so every call yields a distinct DialogHelper.
    return newInstance();
  }

  public static PlayerDialogManager_Factory create() {
    return PlayerDialogHelper.dialogManagerFactory;
  }

  public static DialogHelper newInstance() {
    return new DialogHelper();
  }
}
