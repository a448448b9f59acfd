/*
 * Hilt entry-point interface installed in the activity component; its one method is how Hilt
 * injects a ShowExternalPlayerListActivity instance.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ShowExternalPlayerListActivity.class)
public interface ShowExternalPlayerListActivity_GeneratedInjector {
    void injectShowExternalPlayerListActivity(ShowExternalPlayerListActivity showExternalPlayerListActivity);
}
