/*
 * Hilt entry point in the activity component that injects AddedExternalPlayerActivity; the
 * dispatcher registered in the activity's constructor drives this single method.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddedExternalPlayerActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AddedExternalPlayerActivity_GeneratedInjector {
    void injectAddedExternalPlayerActivity(AddedExternalPlayerActivity addedExternalPlayerActivity);
}
