/*
 * Hilt entry point installed in the activity component; its single method lets Hilt inject
 * dependencies into a MainActivity.
 */
package com.aldator.ultraxcplayer.ndplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
                topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {

        void injectMainActivity(MainActivity activity);
}
