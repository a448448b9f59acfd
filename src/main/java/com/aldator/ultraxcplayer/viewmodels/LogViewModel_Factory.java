/*
 * Builds LogViewModel objects from a LogRepository and a ToastMaker. The constructor, or the
 * equivalent create(), stores the two providers. Each get() queries the repository provider before
 * the toast provider and passes both results to newInstance(), which calls the LogViewModel
 * constructor. Every call returns a new view model, and reuse of the repository or toast maker
 * depends on the providers.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LogViewModel;
import unnamed.ToastMaker;
import unnamed.LogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogViewModel_Factory implements Factory<LogViewModel> {
  /**
   * This provider supplies the same LogRepository type that the edit-profile, import and update
   * factories also depend on.
   */
  private final Provider<LogRepository> repositoryProvider;

  private final Provider<ToastMaker> toastProvider;

  public LogViewModel_Factory(Provider<LogRepository> repositoryProvider,
      Provider<ToastMaker> toastProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public LogViewModel get() {
    return newInstance(repositoryProvider.get(), toastProvider.get());
  }

  public static LogViewModel_Factory create(Provider<LogRepository> repositoryProvider,
      Provider<ToastMaker> toastProvider) {
    return new LogViewModel_Factory(repositoryProvider, toastProvider);
  }

  /**
   * newInstance() performs no lookup of its own and only forwards its two arguments to the
   * constructor.
   */
  public static LogViewModel newInstance(LogRepository repository, ToastMaker toast) {
    return new LogViewModel(repository, toast);
  }
}
