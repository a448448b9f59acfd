/*
 * Builds AppUpdateChecker objects, despite the AppUpdateViewModel name, from an IptvRepository and
 * a LogRepository. The two providers are stored at construction or through create(). Each get()
 * resolves them in that order and passes the results to newInstance(), which calls the
 * AppUpdateChecker constructor. A new checker results from every get(), while the repositories may
 * or may not be shared, depending on their providers.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppUpdateChecker;
import unnamed.IptvRepository;
import unnamed.LogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateViewModel_Factory implements Factory<AppUpdateChecker> {
  /**
   * Despite its apiRepositoryImp name, this provider is typed as IptvRepository, and that is what
   * the checker receives.
   */
  private final Provider<IptvRepository> apiRepositoryImpProvider;

  private final Provider<LogRepository> logRepoProvider;

  public AppUpdateViewModel_Factory(Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<LogRepository> logRepoProvider) {
    this.apiRepositoryImpProvider = apiRepositoryImpProvider;
    this.logRepoProvider = logRepoProvider;
  }

  @Override
  public AppUpdateChecker get() {
    return newInstance(apiRepositoryImpProvider.get(), logRepoProvider.get());
  }

  public static AppUpdateViewModel_Factory create(
      Provider<IptvRepository> apiRepositoryImpProvider,
      Provider<LogRepository> logRepoProvider) {
    return new AppUpdateViewModel_Factory(apiRepositoryImpProvider, logRepoProvider);
  }

  /**
   * newInstance() skips the providers entirely, so a caller can build a checker from repositories
   * it already holds.
   */
  public static AppUpdateChecker newInstance(IptvRepository apiRepositoryImp,
      LogRepository logRepo) {
    return new AppUpdateChecker(apiRepositoryImp, logRepo);
  }
}
