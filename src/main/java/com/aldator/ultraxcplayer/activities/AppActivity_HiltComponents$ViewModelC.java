/*
 * Declares the Dagger subcomponent for Hilt's view-model scope, so each ViewModel gets its own
 * instance of this component. It implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
 * which lets Hilt's view-model factory obtain the view-model providers built here.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import unnamed.ActivityModule;
import unnamed.ActivityUtil;
import unnamed.AppModule;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BrowserLauncher;
import unnamed.ViewModelBindsModule;
import unnamed.ViewModelCommonModule;
import unnamed.ViewModelKeyModule;
import unnamed.ViewModelProvidesModule;
import unnamed.ViewModelRepositoryModule;
import unnamed.ViewModelScopeModule;

@Subcomponent(
   modules = {AppPreferences.class, ActivityUtil.class, ViewModelCommonModule.class, AppModule.class, ViewModelCommonModule.class, ViewModelBindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, ViewModelKeyModule.class, BrowserLauncher.class, ActivityModule.class, ViewModelProvidesModule.class, ViewModelCommonModule.class, AppUtils.class, ViewModelScopeModule.class, ViewModelRepositoryModule.class, ActivityUtil.class}
)
@ViewModelScoped
public abstract class AppActivity_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
