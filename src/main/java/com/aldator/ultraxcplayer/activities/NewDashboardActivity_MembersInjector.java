/*
 * Dagger members injector for NewDashboardActivity: it holds a RecentWatchDatabase provider and,
 * when injectMembers runs, takes one instance from it and writes it into the activity's public
 * recentWatchDataBase field.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.RecentWatchDatabase;

@QualifierMetadata
@DaggerGenerated
public final class NewDashboardActivity_MembersInjector implements MembersInjector<NewDashboardActivity> {
  private final Provider<RecentWatchDatabase> recentWatchDataBaseProvider;

  public NewDashboardActivity_MembersInjector(
      Provider<RecentWatchDatabase> recentWatchDataBaseProvider) {
    this.recentWatchDataBaseProvider = recentWatchDataBaseProvider;
  }

  public static MembersInjector<NewDashboardActivity> create(
      Provider<RecentWatchDatabase> recentWatchDataBaseProvider) {
    return new NewDashboardActivity_MembersInjector(recentWatchDataBaseProvider);
  }

  @Override
  public void injectMembers(NewDashboardActivity instance) {
    // The provider's get is called on each injection; whether it returns the same database each
    // time depends on how the provider is bound.
    injectRecentWatchDataBase(instance, recentWatchDataBaseProvider.get());
  }

  /**
   * Public and static so other generated code can set the field directly; the annotation string
   * names the field it targets.
   */
  @InjectedFieldSignature("com.aldator.ultraxcplayer.activities.NewDashboardActivity.recentWatchDataBase")
  public static void injectRecentWatchDataBase(NewDashboardActivity instance,
      RecentWatchDatabase recentWatchDataBase) {
    instance.recentWatchDataBase = recentWatchDataBase;
  }
}
