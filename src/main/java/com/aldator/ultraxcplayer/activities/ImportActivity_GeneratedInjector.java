/*
 * Declares a Hilt entry point in the activity component whose one method injects dependencies into
 * a given ImportActivity instance.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImportActivity_GeneratedInjector {
  void injectImportActivity(ImportActivity importActivity);
}
