/*
 * Hilt entry point installed in the activity component, through which generated code injects
 * StreamLiveExoPlayerActivity; its one method receives the activity to fill.
 */
package com.aldator.ultraxcplayer.players.exo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = StreamLiveExoPlayerActivity.class
)
@GeneratedEntryPoint
public interface StreamLiveExoPlayerActivity_GeneratedInjector {
    void injectStreamLiveExoPlayerActivity(StreamLiveExoPlayerActivity arg0);
}
