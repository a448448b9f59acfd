package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt aggregated-deps marker: OnlyCategoryFragment_GeneratedInjector is an entry point of the FragmentComponent. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.aldator.ultraxcplayer.fragments.OnlyCategoryFragment_GeneratedInjector"
)
public class _com_aldator_ultraxcplayer_fragments_OnlyCategoryFragment_GeneratedInjector {
}
