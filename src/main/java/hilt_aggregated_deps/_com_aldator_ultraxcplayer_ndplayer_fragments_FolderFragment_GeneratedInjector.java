package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt aggregated-deps marker: FolderFragment_GeneratedInjector is an entry point of the FragmentComponent. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.aldator.ultraxcplayer.ndplayer.fragments.FolderFragment_GeneratedInjector"
)
public class _com_aldator_ultraxcplayer_ndplayer_fragments_FolderFragment_GeneratedInjector {
}
