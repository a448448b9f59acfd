/*
 * Hilt entry-point interface installed in the activity component; its one method is how Hilt
 * injects a SeriesEpisodeActivity, including its popUpHelper field.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SeriesEpisodeActivity.class)
public interface SeriesEpisodeActivity_GeneratedInjector {
    void injectSeriesEpisodeActivity(SeriesEpisodeActivity seriesEpisodeActivity);
}
