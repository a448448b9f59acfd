/*
 * Injects popUpHelper into CatchUpActivity. It holds a Provider of StreamActions, and each
 * injectMembers call takes one value from it and assigns that value directly to the activity's
 * field; create is a static factory for the injector.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.StreamActions;

@QualifierMetadata
@DaggerGenerated
public final class CatchUpActivity_MembersInjector implements MembersInjector<CatchUpActivity> {
  private final Provider<StreamActions> popUpHelperProvider;

  public CatchUpActivity_MembersInjector(Provider<StreamActions> popUpHelperProvider) {
    this.popUpHelperProvider = popUpHelperProvider;
  }

  public static MembersInjector<CatchUpActivity> create(
      Provider<StreamActions> popUpHelperProvider) {
    return new CatchUpActivity_MembersInjector(popUpHelperProvider);
  }

  @Override
  public void injectMembers(CatchUpActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on how the
    // StreamActions binding is scoped.
    injectPopUpHelper(instance, popUpHelperProvider.get());
  }

  /**
   * Assigns the field directly, which requires popUpHelper to stay non-private in CatchUpActivity.
   */
  @InjectedFieldSignature("com.aldator.ultraxcplayer.activities.CatchUpActivity.popUpHelper")
  public static void injectPopUpHelper(CatchUpActivity instance, StreamActions popUpHelper) {
    instance.popUpHelper = popUpHelper;
  }
}
