/*
 * Dagger factory for a StreamAdapterViewModel that takes no dependencies: get delegates to
 * newInstance, which builds a new view model on each call.
 */
package com.aldator.ultraxcplayer.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.StreamAdapterViewModel;
import unnamed.StreamAdapterViewModelHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamAdapterViewModel_Factory implements Factory<StreamAdapterViewModel> {
  @Override
  public StreamAdapterViewModel get() {
    return newInstance();
  }

  public static StreamAdapterViewModel_Factory create() {
    // Returns the shared factory from StreamAdapterViewModelHolder instead of allocating one,
    // since this factory holds no fields.
    return StreamAdapterViewModelHolder.INSTANCE;
  }

  public static StreamAdapterViewModel newInstance() {
    return new StreamAdapterViewModel();
  }
}
