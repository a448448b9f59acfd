/*
 * Dagger members injector for StreamSelectDialog. It holds one provider per dependency, and
 * injectMembers takes a value from each provider and passes it to a static method for that field.
 */
package com.aldator.ultraxcplayer.players.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.EpgManager;
import unnamed.StreamActions;
import unnamed.StreamSelectDialog;

@QualifierMetadata
@DaggerGenerated
public final class LiveCategoryDialogFragment_MembersInjector implements MembersInjector<StreamSelectDialog> {
  /**
   * Supplies the dialog's popUpHelper, with get() called again on every injection.
   */
  private final Provider<StreamActions> popUpHelperProvider;

  private final Provider<EpgManager> epgHelperProvider;

  public LiveCategoryDialogFragment_MembersInjector(Provider<StreamActions> popUpHelperProvider,
      Provider<EpgManager> epgHelperProvider) {
    this.popUpHelperProvider = popUpHelperProvider;
    this.epgHelperProvider = epgHelperProvider;
  }

  public static MembersInjector<StreamSelectDialog> create(
      Provider<StreamActions> popUpHelperProvider, Provider<EpgManager> epgHelperProvider) {
    return new LiveCategoryDialogFragment_MembersInjector(popUpHelperProvider, epgHelperProvider);
  }

  /**
   * The providers are queried in a fixed order, pop-up helper first, each time an instance is
   * injected.
   */
  @Override
  public void injectMembers(StreamSelectDialog instance) {
    injectPopUpHelper(instance, popUpHelperProvider.get());
    injectEpgHelper(instance, epgHelperProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.players.fragments.LiveCategoryDialogFragment.popUpHelper")
  public static void injectPopUpHelper(StreamSelectDialog instance, StreamActions popUpHelper) {
    instance.popUpHelper = popUpHelper;
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.players.fragments.LiveCategoryDialogFragment.epgHelper")
  public static void injectEpgHelper(StreamSelectDialog instance, EpgManager epgHelper) {
    // the dialog keeps no reference to the EPG helper
  }
}
