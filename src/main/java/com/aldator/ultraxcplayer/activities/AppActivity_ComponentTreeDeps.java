/*
 * Holds, as class-level metadata for the Hilt annotation processor, every input needed to build
 * one component tree rooted at AppActivity. The aggregatedDeps list collects the injector entries
 * for the activities, fragments and players shown, along with the listed classes from the unnamed
 * package. The defineComponentDeps list names the standard Hilt components and their builders, and
 * rootDeps names the root that ties them together. The class body is empty, so all of its meaning
 * sits in the annotation, which is read at compile time.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.internal.aggregatedroot.codegen._com_aldator_ultraxcplayer_activities_AppActivity;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_AccountInfoActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_AddedExternalPlayerActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_AppActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_AppUpdateActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_BackUpActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_BaseActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_CatchUpActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_CategoryActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ClearActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_EditProfileActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_EnterActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ImportActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ImportEPGActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ImportM3uActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_M3uLogActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_MultiUserActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_NewDashboardActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ParentalControlActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_PlayerSelectionActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_RecordingActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_SeriesEpisodeActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ShowExternalPlayerListActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ShowMovieDetailActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_ShowSeriesDetailActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_activities_StreamFragmentActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_fragments_M3uLogFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_fragments_NigolFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_fragments_OnlyCategoryFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_fragments_ParentalCategoryFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_fragments_PlaylistDialogFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_fragments_StreamFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_fragments_UpdateParentalPasswordFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_ndplayer_activities_DetailActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_ndplayer_activities_MainActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_ndplayer_fragments_FolderFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_players_exo_FileExoPlayerActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_players_exo_NewBaseExoPlayerActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_players_exo_StreamExoPlayerActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_players_exo_StreamLiveExoPlayerActivity_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_players_fragments_AutoPlayDialogFragment_GeneratedInjector;
import hilt_aggregated_deps._com_aldator_ultraxcplayer_players_fragments_LiveCategoryDialogFragment_GeneratedInjector;

import unnamed.ActivityUtil;
import unnamed.MovieCache;
import unnamed.ListenerTarget;
import unnamed.ViewUtils;
import unnamed.Logger2;
import unnamed.SerializerFactory;
import unnamed.LogHelper;
import unnamed.BrowserLauncher;
import unnamed.CollectionUtils;
import unnamed.AppPrefs;
import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.PlayerFactory;
import unnamed.LazyFactory;
import unnamed.BaseObject;
import unnamed.LiveCache;
import unnamed.DependencyModule;
import unnamed.AppPreferences;
import unnamed.BindingModule;
import unnamed.DurationFactory;

/**
 * The processor builds components only from these lists, so an activity or fragment whose injector
 * entry is removed here would have no matching injection method in the resulting components. A
 * class from the unnamed package likewise reaches the graph only through its entry here. The
 * AppActivity injector listed here is the one installed in SingletonComponent. defineComponentDeps
 * covers Singleton, ActivityRetained, ViewModel, Activity, Fragment, View, ViewWithFragment and
 * Service components, each paired with its builder except SingletonComponent. rootDeps must name
 * the single aggregated root, because the lists and the root are read together to produce one
 * tree.
 */
@ComponentTreeDeps(
    aggregatedDeps = {
        _com_aldator_ultraxcplayer_activities_AccountInfoActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_AddedExternalPlayerActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_AppActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_AppUpdateActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_BackUpActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_BaseActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_CatchUpActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_CategoryActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ClearActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_EditProfileActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_EnterActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ImportActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ImportEPGActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ImportM3uActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_M3uLogActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_MultiUserActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_NewDashboardActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ParentalControlActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_PlayerSelectionActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_RecordingActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_SeriesEpisodeActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ShowExternalPlayerListActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ShowMovieDetailActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_ShowSeriesDetailActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_activities_StreamFragmentActivity_GeneratedInjector.class,
        AppPreferences.class,
        Logger2.class,
        PlayerFactory.class,
        LazyFactory.class,
        BaseObject.class,
        DependencyModule.class,
        _com_aldator_ultraxcplayer_fragments_M3uLogFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_fragments_NigolFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_fragments_OnlyCategoryFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_fragments_ParentalCategoryFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_fragments_PlaylistDialogFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_fragments_StreamFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_fragments_UpdateParentalPasswordFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_ndplayer_activities_DetailActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_ndplayer_activities_MainActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_ndplayer_fragments_FolderFragment_GeneratedInjector.class,
        BindingModule.class,
        SerializerFactory.class,
        MovieCache.class,
        AppPrefs.class,
        _com_aldator_ultraxcplayer_players_exo_FileExoPlayerActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_players_exo_NewBaseExoPlayerActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_players_exo_StreamExoPlayerActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_players_exo_StreamLiveExoPlayerActivity_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_players_fragments_AutoPlayDialogFragment_GeneratedInjector.class,
        _com_aldator_ultraxcplayer_players_fragments_LiveCategoryDialogFragment_GeneratedInjector.class,
        LogHelper.class,
        LiveCache.class,
        ActivityUtil.class,
        CollectionUtils.class,
        DurationFactory.class,
        BrowserLauncher.class,
        AppUtils.class,
        ListenerTarget.class,
        ImageLoader.class,
        ViewUtils.class,
        AppPreferences.class,
        Logger2.class,
        PlayerFactory.class,
        LazyFactory.class,
        BaseObject.class,
        DependencyModule.class,
        BindingModule.class,
        SerializerFactory.class,
        MovieCache.class,
        AppPrefs.class,
        LogHelper.class,
        LiveCache.class,
        ActivityUtil.class,
        CollectionUtils.class,
        DurationFactory.class,
        BrowserLauncher.class,
        AppUtils.class,
        ListenerTarget.class,
        ImageLoader.class,
        ViewUtils.class,
        AppPreferences.class,
        Logger2.class,
        PlayerFactory.class,
        LazyFactory.class,
        BaseObject.class,
        DependencyModule.class,
        BindingModule.class,
        SerializerFactory.class,
        MovieCache.class,
        AppPrefs.class,
        LogHelper.class,
        LiveCache.class,
        ActivityUtil.class,
        CollectionUtils.class,
        DurationFactory.class,
        BrowserLauncher.class,
        AppUtils.class,
        ListenerTarget.class,
        ImageLoader.class
    },
    defineComponentDeps = {
        _dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_components_SingletonComponent.class
    },
    rootDeps = _com_aldator_ultraxcplayer_activities_AppActivity.class
)
public final class AppActivity_ComponentTreeDeps {
}
