/*
 * Declares a Hilt entry point in the activity component whose one method injects dependencies into
 * a given M3uLogActivity instance.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = M3uLogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface M3uLogActivity_GeneratedInjector {
  void injectM3uLogActivity(M3uLogActivity m3uLogActivity);
}
