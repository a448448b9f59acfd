/*
 * Dagger members injector that sets SeriesEpisodeActivity.popUpHelper from a Provider of
 * StreamActions. create wraps a provider in a new injector, and injectMembers routes through the
 * static injectPopUpHelper, which writes the public field directly.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.StreamActions;

@QualifierMetadata({})
@DaggerGenerated
public final class SeriesEpisodeActivity_MembersInjector implements MembersInjector<SeriesEpisodeActivity> {
    private final Provider<StreamActions> popUpHelperProvider;

    public SeriesEpisodeActivity_MembersInjector(Provider<StreamActions> popUpHelperProvider) {
        this.popUpHelperProvider = popUpHelperProvider;
    }

    public static MembersInjector<SeriesEpisodeActivity> create(Provider<StreamActions> popUpHelperProvider) {
        return new SeriesEpisodeActivity_MembersInjector(popUpHelperProvider);
    }

    @InjectedFieldSignature("com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity.popUpHelper")
    public static void injectPopUpHelper(SeriesEpisodeActivity seriesEpisodeActivity, StreamActions streamActions) {
        seriesEpisodeActivity.popUpHelper = streamActions;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SeriesEpisodeActivity seriesEpisodeActivity) {
        // Takes a value from the provider on each injection; whether it is a new instance depends
        // on how the provider is bound.
        injectPopUpHelper(seriesEpisodeActivity, popUpHelperProvider.get());
    }
}
