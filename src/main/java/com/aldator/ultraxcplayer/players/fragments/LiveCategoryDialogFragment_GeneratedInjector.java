/*
 * Hilt entry point in the fragment component for the stream-select dialog; its one method takes a
 * StreamSelectDialog under the LiveCategoryDialogFragment name and passes it to generated
 * injection code.
 */
package com.aldator.ultraxcplayer.players.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.StreamSelectDialog;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StreamSelectDialog.class
)
@GeneratedEntryPoint
public interface LiveCategoryDialogFragment_GeneratedInjector {
    void injectLiveCategoryDialogFragment(StreamSelectDialog arg0);
}
