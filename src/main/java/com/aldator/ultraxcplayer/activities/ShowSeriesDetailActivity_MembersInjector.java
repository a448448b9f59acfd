/*
 * Dagger members injector that fills the popUpHelper field of a ShowSeriesDetailActivity:
 * injectMembers takes a value from the held provider and passes it to the static setter, which
 * writes the field directly on the instance.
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
public final class ShowSeriesDetailActivity_MembersInjector implements MembersInjector<ShowSeriesDetailActivity> {
  private final Provider<StreamActions> popUpHelperProvider;

  public ShowSeriesDetailActivity_MembersInjector(Provider<StreamActions> popUpHelperProvider) {
    this.popUpHelperProvider = popUpHelperProvider;
  }

  public static MembersInjector<ShowSeriesDetailActivity> create(
      Provider<StreamActions> popUpHelperProvider) {
    return new ShowSeriesDetailActivity_MembersInjector(popUpHelperProvider);
  }

  @Override
  public void injectMembers(ShowSeriesDetailActivity instance) {
    // get() is called on every injection, so whether activities share one StreamActions depends on
    // how the provider's binding is scoped.
    injectPopUpHelper(instance, popUpHelperProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity.popUpHelper")
  public static void injectPopUpHelper(ShowSeriesDetailActivity instance,
      StreamActions popUpHelper) {
    instance.popUpHelper = popUpHelper;
  }
}
