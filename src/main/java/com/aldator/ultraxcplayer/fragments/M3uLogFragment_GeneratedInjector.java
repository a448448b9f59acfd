/*
 * Hilt entry point installed in the fragment component; Hilt's component implements
 * injectM3uLogFragment, which fills the injected fields of an M3uLogFragment.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.M3uLogFragment;

@OriginatingElement(
    topLevelClass = M3uLogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface M3uLogFragment_GeneratedInjector {
  void injectM3uLogFragment(M3uLogFragment m3uLogFragment);
}
