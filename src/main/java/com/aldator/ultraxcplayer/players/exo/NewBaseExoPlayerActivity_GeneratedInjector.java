package com.aldator.ultraxcplayer.players.exo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injections involving {@link BasePlayerActivity} in the {@link ActivityComponent} generated component.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BasePlayerActivity.class
)
public interface NewBaseExoPlayerActivity_GeneratedInjector {
  /**
   * Hilt entry point that injects the base player activity's members from the activity component.
   */
  void injectNewBaseExoPlayerActivity(BasePlayerActivity newBaseExoPlayerActivity);
}
