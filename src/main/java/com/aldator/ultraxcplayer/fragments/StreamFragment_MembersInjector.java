package com.aldator.ultraxcplayer.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.StreamFragment;
import unnamed.StreamPopupHelper;

@QualifierMetadata
@DaggerGenerated
public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  private final Provider<StreamPopupHelper> popUpHelperProvider;

  public StreamFragment_MembersInjector(Provider<StreamPopupHelper> popUpHelperProvider) {
    this.popUpHelperProvider = popUpHelperProvider;
  }

  public static MembersInjector<StreamFragment> create(
      Provider<StreamPopupHelper> popUpHelperProvider) {
    return new StreamFragment_MembersInjector(popUpHelperProvider);
  }

  @Override
  public void injectMembers(StreamFragment instance) {
    injectPopUpHelper(instance, popUpHelperProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.fragments.StreamFragment.popUpHelper")
  public static void injectPopUpHelper(StreamFragment instance, StreamPopupHelper popUpHelper) {
    // Writes the field directly, so popUpHelper must not be private.
    instance.popUpHelper = popUpHelper;
  }
}
