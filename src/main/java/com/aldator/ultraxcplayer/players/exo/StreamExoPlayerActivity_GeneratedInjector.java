/*
 * A Hilt entry point in the activity component; Hilt's generated code calls
 * injectStreamExoPlayerActivity to inject dependencies into a StreamExoPlayerActivity instance.
 */
package com.aldator.ultraxcplayer.players.exo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = StreamExoPlayerActivity.class)
@GeneratedEntryPoint
public interface StreamExoPlayerActivity_GeneratedInjector {
    void injectStreamExoPlayerActivity(StreamExoPlayerActivity streamExoPlayerActivity);
}
