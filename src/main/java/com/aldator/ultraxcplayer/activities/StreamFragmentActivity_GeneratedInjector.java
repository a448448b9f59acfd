/*
 * Declares a Hilt entry point in the activity component, with the one method through which the
 * component injects fields into a StreamFragmentActivity.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = StreamFragmentActivity.class
)
public interface StreamFragmentActivity_GeneratedInjector {
  void injectStreamFragmentActivity(StreamFragmentActivity unsafeCastedStreamFragmentActivity);
}
