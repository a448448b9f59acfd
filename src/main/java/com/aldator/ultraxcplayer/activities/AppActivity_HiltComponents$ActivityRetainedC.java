/*
 * Declares the Dagger subcomponent for Hilt's activity-retained scope, whose instance is kept
 * across configuration changes of an activity. It sits between the singleton component and each
 * activity component. It implements Hilt's entry-point interfaces so that Hilt's managers can
 * reach it: ActivityComponentManager obtains the builder for per-activity components through one,
 * and the retained-lifecycle entry point gives access to that lifecycle. All bindings come from
 * the modules listed on the annotation.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import unnamed.RetainedAdModule;
import unnamed.RetainedBindingModule;
import unnamed.RetainedCacheModule;
import unnamed.RetainedClientModule;
import unnamed.RetainedDataModule;
import unnamed.RetainedDatabaseModule;
import unnamed.RetainedDialogModule;
import unnamed.RetainedFormatterModule;
import unnamed.RetainedLoggerModule;
import unnamed.RetainedMapperModule;
import unnamed.RetainedMediaModule;
import unnamed.RetainedNetworkModule;
import unnamed.RetainedParserModule;
import unnamed.RetainedPlayerModule;
import unnamed.RetainedPrefsModule;
import unnamed.RetainedRepositoryModule;
import unnamed.RetainedSchedulerModule;
import unnamed.RetainedServiceModule;
import unnamed.RetainedUseCaseModule;

@Subcomponent(
   modules = {RetainedBindingModule.class, RetainedServiceModule.class, RetainedRepositoryModule.class, RetainedNetworkModule.class, RetainedDataModule.class, RetainedCacheModule.class, RetainedPrefsModule.class, RetainedDialogModule.class, RetainedMediaModule.class, RetainedPlayerModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, RetainedAdModule.class, RetainedDatabaseModule.class, RetainedUseCaseModule.class, RetainedClientModule.class, RetainedSchedulerModule.class, RetainedFormatterModule.class, RetainedParserModule.class, RetainedMapperModule.class, RetainedLoggerModule.class}
)
@ActivityRetainedScoped
public abstract class AppActivity_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
