/*
 * Builds RecentWatchDatabase objects from two inputs, an application Context and a
 * ParentalControlDbHelper, each pulled from its own provider on every get. The qualifier metadata
 * marks the context as the application context. create only stores the providers, so neither
 * dependency is requested until get runs.
 */
package com.aldator.ultraxcplayer.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ParentalControlDbHelper;
import unnamed.RecentWatchDatabase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentWatchDataBase_Factory implements Factory<RecentWatchDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<ParentalControlDbHelper> parentalControlDataBaseProvider;

  public RecentWatchDataBase_Factory(Provider<Context> contextProvider,
      Provider<ParentalControlDbHelper> parentalControlDataBaseProvider) {
    this.contextProvider = contextProvider;
    this.parentalControlDataBaseProvider = parentalControlDataBaseProvider;
  }

  @Override
  public RecentWatchDatabase get() {
    // The providers are read in parameter order, context first and then the helper, and both
    // values go straight to newInstance.
    return newInstance(contextProvider.get(), parentalControlDataBaseProvider.get());
  }

  public static RecentWatchDataBase_Factory create(Provider<Context> contextProvider,
      Provider<ParentalControlDbHelper> parentalControlDataBaseProvider) {
    return new RecentWatchDataBase_Factory(contextProvider, parentalControlDataBaseProvider);
  }

  // Unlike the other database factories here, neither parameter is marked nullable, and no null
  // check is made before construction.
  public static RecentWatchDatabase newInstance(Context context,
      ParentalControlDbHelper parentalControlDataBase) {
    return new RecentWatchDatabase(context, parentalControlDataBase);
  }
}
