/*
 * Declares the root Dagger component for application-wide singletons; every other component in
 * this graph descends from it. It implements entry-point interfaces through which Hilt's managers
 * obtain the activity-retained and service component builders and read the fragment getContext
 * flag. It also implements AppActivity_GeneratedInjector.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import unnamed.AppModule;
import unnamed.SingletonBindingsModule;
import unnamed.SingletonEntryModule;
import unnamed.SingletonProvidesModule;
import unnamed.ViewUtils;

@Component(
   modules = {SingletonBindingsModule.class, SingletonEntryModule.class, SingletonProvidesModule.class, AppModule.class, ViewUtils.class, ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class}
)
@Singleton
public abstract class AppActivity_HiltComponents$SingletonC implements AppActivity_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
