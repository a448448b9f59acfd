/*
 * Hilt entry point installed in the fragment component, tied to StreamFragment;
 * injectStreamFragment fills that fragment's injected fields.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.StreamFragment;

@OriginatingElement(
    topLevelClass = StreamFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface StreamFragment_GeneratedInjector {
  void injectStreamFragment(StreamFragment streamFragment);
}
