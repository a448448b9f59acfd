/*
 * Creates EditProfileViewModel objects from a single LogRepository. The one stored provider is
 * queried on each get(), and its result is handed to newInstance(), which calls the
 * EditProfileViewModel constructor, so every call produces a new view model.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LogRepository;
import unnamed.EditProfileViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Although named repositoryProvider, this field provides a LogRepository, so the profile view
   * model depends on the log repository and on no other repository type.
   */
  private final Provider<LogRepository> repositoryProvider;

  public EditProfileViewModel_Factory(Provider<LogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<LogRepository> repositoryProvider) {
    return new EditProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct callers can bypass the provider and pass a LogRepository they already hold.
   */
  public static EditProfileViewModel newInstance(LogRepository repository) {
    return new EditProfileViewModel(repository);
  }
}
