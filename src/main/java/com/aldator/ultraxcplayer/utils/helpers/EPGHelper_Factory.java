/*
 * Produces EpgManager objects, despite the EPGHelper name, from four dependencies: an EpgDataBase,
 * a DispatcherProvider, a ToastMaker and an ApiHelper. The constructor, or the equivalent
 * create(), stores one provider for each, and get() resolves all four and passes them to
 * newInstance(), which calls the EpgManager constructor. Each get() creates a separate EpgManager,
 * so any state that has to be shared must live in the injected objects.
 */
package com.aldator.ultraxcplayer.utils.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DispatcherProvider;
import unnamed.EpgDataBase;
import unnamed.ToastMaker;
import unnamed.ApiHelper;
import unnamed.EpgManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EPGHelper_Factory implements Factory<EpgManager> {
  private final Provider<EpgDataBase> epgDataBaseProvider;

  /**
   * Holds the provider of the DispatcherProvider object, which is itself a dependency of
   * EpgManager; this field does not supply dispatchers to the factory.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public EPGHelper_Factory(Provider<EpgDataBase> epgDataBaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ToastMaker> toastMakerProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.epgDataBaseProvider = epgDataBaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.toastMakerProvider = toastMakerProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public EpgManager get() {
    // The four providers are called left to right in parameter order (database, dispatcher, toast,
    // API helper), and a failure in any one of them stops construction before the later providers
    // run.
    return newInstance(epgDataBaseProvider.get(), dispatcherProvider.get(), toastMakerProvider.get(), apiHelperProvider.get());
  }

  public static EPGHelper_Factory create(Provider<EpgDataBase> epgDataBaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ToastMaker> toastMakerProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new EPGHelper_Factory(epgDataBaseProvider, dispatcherProvider, toastMakerProvider, apiHelperProvider);
  }

  /**
   * newInstance() can also be called directly with ready-made objects, bypassing the providers,
   * and the argument order must match the EpgManager constructor.
   */
  public static EpgManager newInstance(EpgDataBase epgDataBase, DispatcherProvider dispatcherProvider,
      ToastMaker toastMaker, ApiHelper apiHelper) {
    return new EpgManager(epgDataBase, dispatcherProvider, toastMaker, apiHelper);
  }
}
