/*
 * Hilt entry point, installed in the activity component, whose single method performs member
 * injection into an EnterActivity.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface EnterActivity_GeneratedInjector {
  void injectEnterActivity(EnterActivity enterActivity);
}
