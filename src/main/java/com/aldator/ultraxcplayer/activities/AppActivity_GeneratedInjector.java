/*
 * Entry point installed in SingletonComponent, whose single method lets that component inject
 * AppActivity; OriginatingElement ties it back to AppActivity.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppActivity.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
