/*
 * Declares a Hilt entry point installed in the activity component whose single method takes a
 * ClearActivity and injects its dependencies, linking that @AndroidEntryPoint activity to the
 * component.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClearActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ClearActivity_GeneratedInjector {
  void injectClearActivity(ClearActivity unsafeCast);
}
