/*
 * Hilt entry point installed in the fragment component, tied to MediaListFragment;
 * injectOnlyCategoryFragment receives a MediaListFragment and fills its injected fields.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.MediaListFragment;

@OriginatingElement(
    topLevelClass = MediaListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OnlyCategoryFragment_GeneratedInjector {
  void injectOnlyCategoryFragment(MediaListFragment onlyCategoryFragment);
}
