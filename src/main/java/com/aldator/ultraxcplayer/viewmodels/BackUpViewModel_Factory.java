/*
 * Builds BackUpViewModel objects from three dependencies: a DatabaseRepository, a ToastMaker and
 * an Android ContentResolver. The constructor, or the equivalent create(), saves one provider for
 * each. Each get() resolves them in declaration order and passes them to newInstance(), which
 * calls the BackUpViewModel constructor. Every get() returns a new view model, and the
 * ContentResolver, which in Android is the object used to open content URIs, comes from whatever
 * binding backs its provider.
 */
package com.aldator.ultraxcplayer.viewmodels;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.DatabaseRepository;
import unnamed.ToastMaker;
import unnamed.BackUpViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackUpViewModel_Factory implements Factory<BackUpViewModel> {
  private final Provider<DatabaseRepository> repositoryProvider;

  private final Provider<ToastMaker> toastProvider;

  /**
   * The ContentResolver is resolved through a provider like the other dependencies, so the view
   * model gets it from the injection graph rather than looking it up itself.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  public BackUpViewModel_Factory(Provider<DatabaseRepository> repositoryProvider,
      Provider<ToastMaker> toastProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toastProvider = toastProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public BackUpViewModel get() {
    // The repository is resolved first, then the toast maker, then the content resolver; an
    // exception from any provider aborts creation before the later ones run.
    return newInstance(repositoryProvider.get(), toastProvider.get(), contentResolverProvider.get());
  }

  public static BackUpViewModel_Factory create(
      Provider<DatabaseRepository> repositoryProvider, Provider<ToastMaker> toastProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new BackUpViewModel_Factory(repositoryProvider, toastProvider, contentResolverProvider);
  }

  /**
   * Parameter order here is repository, toast, resolver, and it must line up with the
   * BackUpViewModel constructor.
   */
  public static BackUpViewModel newInstance(DatabaseRepository repository, ToastMaker toast,
      ContentResolver contentResolver) {
    return new BackUpViewModel(repository, toast, contentResolver);
  }
}
