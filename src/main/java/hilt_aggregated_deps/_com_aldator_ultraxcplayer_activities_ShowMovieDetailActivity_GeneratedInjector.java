package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt aggregated-deps marker: ShowMovieDetailActivity_GeneratedInjector is an entry point of the ActivityComponent. */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity_GeneratedInjector"
)
public class _com_aldator_ultraxcplayer_activities_ShowMovieDetailActivity_GeneratedInjector {
}
