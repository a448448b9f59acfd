/*
 * Builds AppUpdateUseCase instances for dependency injection from two providers, one for an
 * ExternalPlayerDataBase and one for a DispatcherProvider. The providers are only stored until
 * get, which resolves the database first and the dispatcher second and passes both to newInstance,
 * so each get yields a new AppUpdateUseCase.
 */
package com.aldator.ultraxcplayer.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppUpdateUseCase;
import unnamed.DispatcherProvider;
import unnamed.ExternalPlayerDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalPlayerRepository_Factory implements Factory<AppUpdateUseCase> {
  private final Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers without calling them, so building this factory has no side effects on the
   * database.
   */
  public ExternalPlayerRepository_Factory(
      Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.externalPlayerDataBaseProvider = externalPlayerDataBaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppUpdateUseCase get() {
    return newInstance(externalPlayerDataBaseProvider.get(), dispatcherProvider.get());
  }

  public static ExternalPlayerRepository_Factory create(
      Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ExternalPlayerRepository_Factory(externalPlayerDataBaseProvider, dispatcherProvider);
  }

  /**
   * Skips the providers for callers that already hold both values and forwards them in the same
   * order to the AppUpdateUseCase constructor.
   */
  public static AppUpdateUseCase newInstance(
      ExternalPlayerDataBase externalPlayerDataBase, DispatcherProvider dispatcher) {
    return new AppUpdateUseCase(externalPlayerDataBase, dispatcher);
  }
}
