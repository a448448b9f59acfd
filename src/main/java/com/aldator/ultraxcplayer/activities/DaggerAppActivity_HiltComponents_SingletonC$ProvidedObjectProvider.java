/*
 * Builds a new view model on every call to get, choosing the class by the integer providerId fixed
 * at construction. Arguments come from two places. The shared singleton component supplies
 * repositories used app-wide, such as logRepositoryImp, appRepositoryImp and the toast maker. The
 * per-view-model component supplies objects tied to one view model, such as dialogManager,
 * appRepo, backUpRepository and contentResolver.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.internal.Provider;

import unnamed.AutoPlayViewModel;
import unnamed.CategoryViewModel;
import unnamed.AppUpdateChecker;
import unnamed.ExternalPlayerViewModel;
import unnamed.StreamAdapterViewModel;
import unnamed.LogViewModel;
import unnamed.AppViewModel;
import unnamed.SeriesViewModel;
import unnamed.CategoryListViewModel;
import unnamed.RecentWatchViewModel;
import unnamed.PlayerViewModel;
import unnamed.BackUpViewModel;
import unnamed.MultiUserViewModel;
import unnamed.EditProfileViewModel;
import unnamed.CatchUpViewModel;
import unnamed.MovieDetailViewModel;
import unnamed.ContentViewModel;

public final class DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider implements Provider {
  /**
   * Source of app-wide dependencies. provideToastMakerProvider.get() is called afresh inside each
   * case that needs a toast maker.
   */
  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

  public final DaggerAppActivity_HiltComponents_SingletonC$ViewModelCImpl viewModelComponent;

  /**
   * Selects the branch in get. It must be 0 to 16, because any other value falls to the default
   * branch and throws.
   */
  public final int providerId;

  public DaggerAppActivity_HiltComponents_SingletonC$ProvidedObjectProvider(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonComponent,
      DaggerAppActivity_HiltComponents_SingletonC$ViewModelCImpl viewModelComponent,
      int providerId) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    // Nothing is cached, so each call returns a fresh object and a caller that wants reuse must
    // keep the result. For example, providerId 9 yields a LogViewModel holding the singleton log
    // repository and a toast maker.
    switch (providerId) {
      case 0:
        // unnamed.AppUpdateChecker 
        return new AppUpdateChecker(viewModelComponent.apiRepositoryImp(), singletonComponent.logRepositoryImp());

      case 1:
        // unnamed.AppViewModel 
        return new AppViewModel(viewModelComponent.appRepo());

      // AutoPlayViewModel and StreamAdapterViewModel (case 15) take no constructor arguments, so
      // they draw nothing from either component.
      case 2:
        // unnamed.AutoPlayViewModel 
        return new AutoPlayViewModel();

      case 3:
        // unnamed.BackUpViewModel 
        return new BackUpViewModel(viewModelComponent.backUpRepository(), singletonComponent.provideToastMakerProvider.get(), viewModelComponent.contentResolver());

      case 4:
        // unnamed.CatchUpViewModel 
        return new CatchUpViewModel(viewModelComponent.apiRepositoryImp(), singletonComponent.provideToastMakerProvider.get());

      case 5:
        // unnamed.CategoryViewModel 
        return new CategoryViewModel(singletonComponent.appRepositoryImp(), viewModelComponent.dialogManager());

      case 6:
        // unnamed.EditProfileViewModel 
        return new EditProfileViewModel(singletonComponent.logRepositoryImp());

      case 7:
        // unnamed.ExternalPlayerViewModel 
        return new ExternalPlayerViewModel(viewModelComponent.externalPlayerRepository(), singletonComponent.provideToastMakerProvider.get());

      // ContentViewModel is the only case that takes apiRepositoryImp from the singleton
      // component. Cases 0, 4, 10, 13 and 14 take it from the view-model component.
      case 8:
        // unnamed.ContentViewModel 
        return new ContentViewModel(singletonComponent.logRepositoryImp(), singletonComponent.appRepositoryImp(), singletonComponent.apiRepositoryImp(), singletonComponent.provideToastMakerProvider.get(), viewModelComponent.dialogManager());

      case 9:
        // unnamed.LogViewModel 
        return new LogViewModel(singletonComponent.logRepositoryImp(), singletonComponent.provideToastMakerProvider.get());

      case 10:
        // unnamed.MovieDetailViewModel 
        return new MovieDetailViewModel(viewModelComponent.apiRepositoryImp(), singletonComponent.appRepositoryImp(), singletonComponent.provideToastMakerProvider.get());

      case 11:
        // unnamed.MultiUserViewModel 
        return new MultiUserViewModel(singletonComponent.logRepositoryImp(), singletonComponent.provideToastMakerProvider.get());

      case 12:
        // unnamed.PlayerViewModel 
        return new PlayerViewModel(viewModelComponent.appRepo());

      case 13:
        // unnamed.RecentWatchViewModel 
        return new RecentWatchViewModel(singletonComponent.appRepositoryImp(), viewModelComponent.apiRepositoryImp(), viewModelComponent.dialogManager(), singletonComponent.provideToastMakerProvider.get());

      case 14:
        // unnamed.SeriesViewModel 
        return new SeriesViewModel(viewModelComponent.apiRepositoryImp(), singletonComponent.provideToastMakerProvider.get());

      case 15:
        // unnamed.StreamAdapterViewModel 
        return new StreamAdapterViewModel();

      case 16:
        // unnamed.CategoryListViewModel 
        return new CategoryListViewModel(singletonComponent.appRepositoryImp(), singletonComponent.provideToastMakerProvider.get(), viewModelComponent.dialogManager());

      default:
        // An id outside 0 to 16 is a wiring error and is reported as an AssertionError carrying
        // the bad id.
        throw new AssertionError(providerId);
    }
  }
}
