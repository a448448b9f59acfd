package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for ImportM3uActivity; the activity component uses it to inject the activity's
 * fields.
 */
@OriginatingElement(
    topLevelClass = ImportM3uActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImportM3uActivity_GeneratedInjector {
  void injectImportM3uActivity(ImportM3uActivity importM3uActivity);
}
