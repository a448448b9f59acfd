/*
 * Assembles StreamActions objects, although the class is named PopUpHelper, from six
 * collaborators: the external-player, stream and recent-watch databases, an EpgManager, a
 * DialogManager and a ToastMaker. The constructor, or the equivalent create(), keeps one provider
 * for each. Each get() resolves all six and passes them to newInstance(), which calls the
 * StreamActions constructor. The DialogManager dependency is the type that DialogManager_Factory
 * builds from its own StreamDatabase and ToastMaker providers, so one get() here can reach the
 * StreamDatabase and ToastMaker bindings more than once.
 */
package com.aldator.ultraxcplayer.utils.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DialogManager;
import unnamed.StreamDatabase;
import unnamed.ToastMaker;
import unnamed.EpgManager;
import unnamed.RecentWatchDatabase;
import unnamed.ExternalPlayerDataBase;
import unnamed.StreamActions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopUpHelper_Factory implements Factory<StreamActions> {
  private final Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider;

  private final Provider<StreamDatabase> streamDataBaseProvider;

  private final Provider<RecentWatchDatabase> recentWatchDataBaseProvider;

  /**
   * Despite the epgHelper name, this provider supplies EpgManager, the same type that
   * EPGHelper_Factory produces.
   */
  private final Provider<EpgManager> epgHelperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ToastMaker> toastMakerProvider;

  public PopUpHelper_Factory(Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider,
      Provider<StreamDatabase> streamDataBaseProvider,
      Provider<RecentWatchDatabase> recentWatchDataBaseProvider,
      Provider<EpgManager> epgHelperProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<ToastMaker> toastMakerProvider) {
    this.externalPlayerDataBaseProvider = externalPlayerDataBaseProvider;
    this.streamDataBaseProvider = streamDataBaseProvider;
    this.recentWatchDataBaseProvider = recentWatchDataBaseProvider;
    this.epgHelperProvider = epgHelperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.toastMakerProvider = toastMakerProvider;
  }

  @Override
  public StreamActions get() {
    // The providers are invoked strictly left to right in declaration order, so a side effect or
    // failure in an earlier provider, such as the external-player database, happens before any
    // later one is touched.
    return newInstance(externalPlayerDataBaseProvider.get(), streamDataBaseProvider.get(), recentWatchDataBaseProvider.get(), epgHelperProvider.get(), dialogManagerProvider.get(), toastMakerProvider.get());
  }

  public static PopUpHelper_Factory create(
      Provider<ExternalPlayerDataBase> externalPlayerDataBaseProvider,
      Provider<StreamDatabase> streamDataBaseProvider,
      Provider<RecentWatchDatabase> recentWatchDataBaseProvider,
      Provider<EpgManager> epgHelperProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<ToastMaker> toastMakerProvider) {
    return new PopUpHelper_Factory(externalPlayerDataBaseProvider, streamDataBaseProvider, recentWatchDataBaseProvider, epgHelperProvider, dialogManagerProvider, toastMakerProvider);
  }

  /**
   * The six parameters are forwarded in the same order to the StreamActions constructor; since
   * each has a distinct type, a mismatched order would not type-check.
   */
  public static StreamActions newInstance(ExternalPlayerDataBase externalPlayerDataBase,
      StreamDatabase streamDataBase, RecentWatchDatabase recentWatchDataBase, EpgManager epgHelper,
      DialogManager dialogManager, ToastMaker toastMaker) {
    return new StreamActions(externalPlayerDataBase, streamDataBase, recentWatchDataBase, epgHelper, dialogManager, toastMaker);
  }
}
