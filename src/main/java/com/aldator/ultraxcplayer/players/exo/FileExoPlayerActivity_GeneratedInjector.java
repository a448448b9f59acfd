package com.aldator.ultraxcplayer.players.exo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injections involving {@link FileExoPlayerActivity} in the {@link ActivityComponent} generated component.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FileExoPlayerActivity.class
)
public interface FileExoPlayerActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject the player activity's members from the activity component.
   */
  void injectFileExoPlayerActivity(FileExoPlayerActivity fileExoPlayerActivity);
}
