/*
 * Hilt entry point installed in the fragment component, tied to ParentalLockFragment;
 * injectUpdateParentalPasswordFragment receives a ParentalLockFragment and fills its injected
 * fields.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.ParentalLockFragment;

@OriginatingElement(
    topLevelClass = ParentalLockFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UpdateParentalPasswordFragment_GeneratedInjector {
  void injectUpdateParentalPasswordFragment(ParentalLockFragment updateParentalPasswordFragment);
}
