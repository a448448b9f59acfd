package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt generated entry point. */
@OriginatingElement(
    topLevelClass = ShowMovieDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShowMovieDetailActivity_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectShowMovieDetailActivity(ShowMovieDetailActivity showMovieDetailActivity);
}
