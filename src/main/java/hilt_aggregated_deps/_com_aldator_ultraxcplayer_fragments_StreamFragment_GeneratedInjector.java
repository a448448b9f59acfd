package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt aggregated-deps marker: StreamFragment_GeneratedInjector is an entry point of the FragmentComponent. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.aldator.ultraxcplayer.fragments.StreamFragment_GeneratedInjector"
)
public class _com_aldator_ultraxcplayer_fragments_StreamFragment_GeneratedInjector {
}
