/*
 * Hilt entry point installed in the fragment component that lets generated code inject
 * AutoPlayDialogFragment; its one method receives the fragment whose members are filled.
 */
package com.aldator.ultraxcplayer.players.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.AutoPlayDialogFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutoPlayDialogFragment.class
)
@GeneratedEntryPoint
public interface AutoPlayDialogFragment_GeneratedInjector {
    void injectAutoPlayDialogFragment(AutoPlayDialogFragment arg0);
}
