/*
 * Hilt entry point installed in the activity component; its single method lets Hilt inject
 * dependencies into a DetailActivity.
 */
package com.aldator.ultraxcplayer.ndplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
                topLevelClass = DetailActivity.class
)
@GeneratedEntryPoint
public interface DetailActivity_GeneratedInjector {

        void injectDetailActivity(DetailActivity activity);
}
