/*
 * Declares a Hilt entry point installed in the activity component, with the single method the
 * component uses to inject fields into a ShowSeriesDetailActivity.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShowSeriesDetailActivity.class
)
public interface ShowSeriesDetailActivity_GeneratedInjector {
  void injectShowSeriesDetailActivity(ShowSeriesDetailActivity unsafeCastedShowSeriesDetailActivity);
}
