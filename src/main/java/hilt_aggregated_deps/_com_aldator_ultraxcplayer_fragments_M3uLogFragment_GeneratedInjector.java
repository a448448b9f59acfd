package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt aggregated-deps marker: M3uLogFragment_GeneratedInjector is an entry point of the FragmentComponent. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.aldator.ultraxcplayer.fragments.M3uLogFragment_GeneratedInjector"
)
public class _com_aldator_ultraxcplayer_fragments_M3uLogFragment_GeneratedInjector {
}
