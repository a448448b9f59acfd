/*
 * Dagger member injector for ParentalControlActivity. It holds a provider for
 * ParentalControlDbHelper and, for each activity passed in, fetches a helper and writes it into
 * the parentalControlDataBase field. The static create factory and the static field setter let
 * generated component code inject without building the class directly.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.ParentalControlDbHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentalControlActivity_MembersInjector implements MembersInjector<ParentalControlActivity> {
  private final Provider<ParentalControlDbHelper> parentalControlDataBaseProvider;

  public ParentalControlActivity_MembersInjector(
      Provider<ParentalControlDbHelper> parentalControlDataBaseProvider) {
    this.parentalControlDataBaseProvider = parentalControlDataBaseProvider;
  }

  public static MembersInjector<ParentalControlActivity> create(
      Provider<ParentalControlDbHelper> parentalControlDataBaseProvider) {
    return new ParentalControlActivity_MembersInjector(parentalControlDataBaseProvider);
  }

  @Override
  public void injectMembers(ParentalControlActivity instance) {
    // The provider is called once per injection. Whether it returns a shared or a new helper
    // depends on the binding's scope.
    injectParentalControlDataBase(instance, parentalControlDataBaseProvider.get());
  }

  @InjectedFieldSignature("com.aldator.ultraxcplayer.activities.ParentalControlActivity.parentalControlDataBase")
  public static void injectParentalControlDataBase(ParentalControlActivity instance,
      ParentalControlDbHelper parentalControlDataBase) {
    // Direct field assignment. This is why the target field must be non-private.
    instance.parentalControlDataBase = parentalControlDataBase;
  }
}
