/*
 * Hilt entry point, installed in the activity component, whose injectNewDashboardActivity method
 * fills the @Inject fields of NewDashboardActivity.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewDashboardActivity_GeneratedInjector {
  void injectNewDashboardActivity(NewDashboardActivity newDashboardActivity);
}
