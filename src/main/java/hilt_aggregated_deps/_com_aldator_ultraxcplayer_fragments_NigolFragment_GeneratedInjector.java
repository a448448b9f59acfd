package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt aggregated-deps marker: NigolFragment_GeneratedInjector is an entry point of the FragmentComponent. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.aldator.ultraxcplayer.fragments.NigolFragment_GeneratedInjector"
)
public class _com_aldator_ultraxcplayer_fragments_NigolFragment_GeneratedInjector {
}
