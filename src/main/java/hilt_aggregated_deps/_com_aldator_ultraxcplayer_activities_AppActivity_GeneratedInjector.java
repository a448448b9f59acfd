package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/** Hilt aggregated-deps marker: AppActivity_GeneratedInjector is an entry point of the SingletonComponent. */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.aldator.ultraxcplayer.activities.AppActivity_GeneratedInjector"
)
public class _com_aldator_ultraxcplayer_activities_AppActivity_GeneratedInjector {
}
