/*
 * Dagger members injector that sets the popUpHelper field of a StreamFragment to a StreamActions
 * value. The constructor or create stores the provider. injectMembers takes one value from the
 * provider per call and passes it to the static injectPopUpHelper, which only assigns the field.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.StreamFragment;
import unnamed.StreamActions;

@QualifierMetadata
@DaggerGenerated
public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  private final Provider<StreamActions> popUpHelperProvider;

  public StreamFragment_MembersInjector(Provider<StreamActions> popUpHelperProvider) {
    this.popUpHelperProvider = popUpHelperProvider;
  }

  public static MembersInjector<StreamFragment> create(
      Provider<StreamActions> popUpHelperProvider) {
    return new StreamFragment_MembersInjector(popUpHelperProvider);
  }

  @Override
  public void injectMembers(StreamFragment instance) {
    // A new get() runs on every injection, so the provider's scope decides whether fragments share
    // one StreamActions.
    injectPopUpHelper(instance, popUpHelperProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.fragments.StreamFragment.popUpHelper")
  public static void injectPopUpHelper(StreamFragment instance, StreamActions popUpHelper) {
    instance.popUpHelper = popUpHelper;
  }
}
