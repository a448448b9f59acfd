/*
 * Hilt entry point installed in the fragment component, tied to PlaylistDialogFragment; Hilt's
 * component implements injectPlaylistDialogFragment to fill that fragment's injected fields.
 */
package com.aldator.ultraxcplayer.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.PlaylistDialogFragment;

@OriginatingElement(
    topLevelClass = PlaylistDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PlaylistDialogFragment_GeneratedInjector {
  void injectPlaylistDialogFragment(PlaylistDialogFragment playlistDialogFragment);
}
