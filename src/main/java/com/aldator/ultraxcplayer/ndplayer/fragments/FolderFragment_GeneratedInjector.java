package com.aldator.ultraxcplayer.ndplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.FolderFragment;

/**
 * Generated entry point for injections involving {@link FolderFragment} in the {@link FragmentComponent} generated component.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FolderFragment.class
)
public interface FolderFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected members of the fragment from the fragment component.
   */
  void injectFolderFragment(FolderFragment folderFragment);
}
