/*
 * Hilt entry point installed in the activity component. Its single method injects the @Inject
 * fields of ParentalControlActivity.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParentalControlActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ParentalControlActivity_GeneratedInjector {
  void injectParentalControlActivity(ParentalControlActivity parentalControlActivity);
}
