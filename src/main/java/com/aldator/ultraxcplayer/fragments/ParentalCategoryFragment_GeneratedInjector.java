/*
 * Hilt entry point installed in the fragment component, tied to StreamListFragment;
 * injectParentalCategoryFragment receives a StreamListFragment and fills its injected fields.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.StreamListFragment;

@OriginatingElement(
    topLevelClass = StreamListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ParentalCategoryFragment_GeneratedInjector {
  void injectParentalCategoryFragment(StreamListFragment parentalCategoryFragment);
}
