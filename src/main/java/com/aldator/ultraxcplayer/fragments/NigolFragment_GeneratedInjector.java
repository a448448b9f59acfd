/*
 * Hilt entry point installed in the fragment component, tied to AddUserFragment, the type
 * injectNigolFragment receives and whose injected fields it fills.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.AddUserFragment;

@OriginatingElement(
    topLevelClass = AddUserFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NigolFragment_GeneratedInjector {
  void injectNigolFragment(AddUserFragment nigolFragment);
}
