/*
 * Constructs the app-wide database helpers and ToastMaker for the singleton component: each
 * provider holds an id, and get() switches on it to build one object. Every case fetches the
 * application Context from the singleton component's ApplicationContextModule, null-checks its
 * arguments and passes the result through checkNotNullFromProvides. Cases 1 and 3 also ask the
 * singleton's provideParentalDatabaseProvider for a ParentalControlDbHelper, so creating them can
 * set off that provider first. get() caches nothing; whether an object is reused depends on how
 * the singleton component wraps these providers.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.DownloadsDataBase;
import unnamed.EpgDataBase;
import unnamed.ExternalPlayerDataBase;
import unnamed.Intrinsics;
import unnamed.MultiUserDatabase;
import unnamed.ParentalControlDbHelper;
import unnamed.RecentWatchDatabase;
import unnamed.StreamDatabase;
import unnamed.ToastMaker;

/**
 * A single provider class covers every binding; id picks which object get() builds.
 */
public final class DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider implements Provider {
  /**
   * Source of the application context module and of the parental-database provider that the cases
   * read.
   */
  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Fixed at construction and valid only from 0 to 7; any other value reaches the default case.
   */
  public final int id;

  public DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Copies both fields into locals once, so every case below reads the same component and id.
    DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
    int id = this.id;
    switch (id) {
      case 0: {
        // The module comes from a static accessor that takes the component, and Hilt's factory
        // returns the Context that module holds.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        Intrinsics.checkNotNullParameter(context, "context");

        // checkNotNullFromProvides throws only for a null result; a newly constructed object is
        // never null, so the helper is returned unchanged.
        return Preconditions.checkNotNullFromProvides(new ExternalPlayerDataBase(context));
      }

      case 1: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        // The parental database is fetched but not used by the StreamDatabase built below.
        ParentalControlDbHelper parentalDb = singletonCImpl.provideParentalDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentalDb, "parentalDb");
        // Cases 1 and 2 open the same database file at version 3, so the two helpers must keep
        // their schema handling in step.
        StreamDatabase databaseHelper = new StreamDatabase(context, "stream_databases.db", null, 3);
        // The helper receives the context twice, through its constructor and through this field.
        databaseHelper.context = context;
        // Set after construction, so the constructor itself cannot rely on these fields.
        databaseHelper.verified = true;
        return Preconditions.checkNotNullFromProvides(databaseHelper);
      }

      case 2: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        Intrinsics.checkNotNullParameter(context, "context");

        return Preconditions.checkNotNullFromProvides(new ParentalControlDbHelper(context, "stream_databases.db", null, 3));
      }

      case 3: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        // The parental helper is fetched before the null checks, so a failure inside that provider
        // surfaces before either check here.
        ParentalControlDbHelper parentalDb = singletonCImpl.provideParentalDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentalDb, "parentalDb");

        // RecentWatchDatabase takes whatever the parental provider returned, so any sharing of
        // that helper follows that provider's scoping.
        return Preconditions.checkNotNullFromProvides(new RecentWatchDatabase(context, parentalDb));
      }

      case 4: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        Intrinsics.checkNotNullParameter(context, "context");

        return Preconditions.checkNotNullFromProvides(new EpgDataBase(context));
      }

      case 5: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        Intrinsics.checkNotNullParameter(context, "context");

        // Unlike the database cases, ToastMaker is built from the Context alone.
        return Preconditions.checkNotNullFromProvides(new ToastMaker(context));
      }

      case 6: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        Intrinsics.checkNotNullParameter(context, "context");

        return Preconditions.checkNotNullFromProvides(new MultiUserDatabase(context));
      }

      case 7: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonCImpl));
        Intrinsics.checkNotNullParameter(context, "context");

        // Downloads use their own file, downloads_databases.db, at version 3, apart from the
        // stream_databases.db that cases 1 and 2 share.
        return Preconditions.checkNotNullFromProvides(new DownloadsDataBase(context, "downloads_databases.db", null, 3));
      }

      // An id outside 0 to 7 means the provider was created with an unmapped binding.
      default: throw new AssertionError(id);
    }
  }
}
