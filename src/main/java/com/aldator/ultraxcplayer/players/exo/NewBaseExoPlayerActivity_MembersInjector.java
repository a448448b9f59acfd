/*
 * Injects a DialogHelper into the dialogManager field of a BasePlayerActivity. create() wraps the
 * provider, and injectMembers() resolves a DialogHelper from it and hands both objects to the
 * static injectDialogManager, which performs the field assignment.
 */
package com.aldator.ultraxcplayer.players.exo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.DialogHelper;

@QualifierMetadata
@DaggerGenerated
public final class NewBaseExoPlayerActivity_MembersInjector implements MembersInjector<BasePlayerActivity> {
  private final Provider<DialogHelper> dialogManagerProvider;

  public NewBaseExoPlayerActivity_MembersInjector(Provider<DialogHelper> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<BasePlayerActivity> create(
      Provider<DialogHelper> dialogManagerProvider) {
    return new NewBaseExoPlayerActivity_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(BasePlayerActivity instance) {
    // The helper is resolved on every injection, so each activity passed in receives whatever the
    // provider returns at that moment.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.players.exo.NewBaseExoPlayerActivity.dialogManager")
  public static void injectDialogManager(BasePlayerActivity instance, DialogHelper dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
