/*
 * Declares the Hilt entry point installed in ActivityComponent, so the activity component can fill
 * AppUpdateActivity's injected members.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = AppUpdateActivity.class
)
public interface AppUpdateActivity_GeneratedInjector {
   // Hilt calls this once for each activity instance to perform member injection.
   void injectAppUpdateActivity(AppUpdateActivity activity);
}
