/*
 * Application class that sets up Hilt, the ad SDKs, the shared preference stores and a two-step
 * background job when the process starts. onCreate first calls inject, which also runs the
 * platform onCreate. It then starts the ad SDKs, publishes this instance and context through
 * static fields, and opens three SharedPreferences files, handing each to several static holders.
 * Last, it enqueues two chained one-time WorkManager requests. Activities such as
 * AccountInfoActivity read those static holders.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.aldator.ultraxcplayer.utils.P4;
import com.aldator.ultraxcplayer.utils.P5Json;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdSdkState;
import androidx.work.OneTimeWorkRequest;
import unnamed.ActivityUtil;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.AppPrefs;
import unnamed.AppPrefs;
import unnamed.AppSettings;
import unnamed.Extensions;
import unnamed.LoginPreferences;
import unnamed.Prefs;
import unnamed.ResultUtils;
import unnamed.SharedPreferenceUtils;
import unnamed.BannerAds;
import unnamed.CollectionUtils;
import unnamed.Config;
import unnamed.ConfigValues;
import unnamed.StringSearch;
import unnamed.ViewUtils;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

@HiltAndroidApp
public final class AppActivity extends Application implements GeneratedComponentManagerHolder {
    /**
     * Assigned in onCreate after the ad SDKs start, so it is null until then.
     */
    public static AppActivity instance;
    /**
     * Guards inject so the component injects this application at most once.
     */
    public boolean injected;
    public final ApplicationComponentManager hiltComponentManager;

    public AppActivity() {
        this.injected = false;
        // The manager builds the application component through AppComponentSupplier on first
        // request and hands back the same component after that.
        this.hiltComponentManager = new ApplicationComponentManager(new AppComponentSupplier(this));
    }

    /**
     * Injection happens on the first call only, but Application.onCreate runs on every call;
     * onCreate depends on this method for that platform call.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AppActivity_GeneratedInjector) generatedComponent()).injectAppActivity(UnsafeCasts.unsafeCast(this));
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.hiltComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.hiltComponentManager;
    }

    @Override
    public final void onCreate() {
        inject();
        AtomicBoolean adsInitialized = AdSdkState.initialized;
        // A failure while starting Mobile Ads is printed and ignored, so the app still starts.
        try {
            MobileAds.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // If the preferenceHelper store is still null, the default true applies and Audience
        // Network is started.
        if (sharedPreferences != null ? sharedPreferences.getBoolean("isFbAd", true) : true) {
            AudienceNetworkAds.initialize(this);
        }
        instance = this;
        ActivityUtil.appContext = this;
        ConfigValues configValues = Config.values;
        int code = AppConstants.CODE;
        // Preference stores are only opened when the package id contains the app name
        if (StringSearch.contains("com.aldator.ultraxcplayer", "ultraxcplayer", false)) {
            // Mode 0 is Context.MODE_PRIVATE. One store and one editor are shared by many static
            // holders, so a write through any holder's editor shows through all of them.
            SharedPreferences sharedPreferences2 = getSharedPreferences("preferenceHelper", 0);
            AppPreferences.prefs = sharedPreferences2;
            AppPreferences.editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            AppPreferences.preferences = AppPreferences.sharedPreferences = AppPreferences.settings = sharedPreferences2;
            ResultUtils.prefs = SharedPreferenceUtils.prefs = com.aldator.ultraxcplayer.vpn.AppPreferences.sharedPrefs = sharedPreferences2;
            AppPreferences.sharedEditor = AppPreferences.editor;
            // AccountInfoActivity reads its account fields from this myPreference store through
            // AppPrefs.prefs.
            SharedPreferences sharedPreferences3 = getSharedPreferences("myPreference", 0);
            AppPrefs.prefs = sharedPreferences3;
            AppPrefs.editor = sharedPreferences3 != null ? sharedPreferences3.edit() : null;
            AppPrefs.preferences = AppPrefs.sharedPreferences = AppPrefs.loginPrefs = sharedPreferences3;
            AppSettings.prefs = AppSettings.sharedPreferences = AppSettings.loginPrefs = sharedPreferences3;
            LoginPreferences.settings = com.aldator.ultraxcplayer.settings.AppSettings.loginPrefs = sharedPreferences3;
            AppSettings.editor = AppPrefs.editor;
            // The MyPref store backs ViewUtils, Extensions and Prefs, which share a single editor.
            SharedPreferences sharedPreferences4 = getSharedPreferences("MyPref", 0);
            ViewUtils.prefs = sharedPreferences4;
            ViewUtils.editor = sharedPreferences4 != null ? sharedPreferences4.edit() : null;
            ViewUtils.preferences = Extensions.preferences = Prefs.preferences = sharedPreferences4;
            ViewUtils.prefsEditor = Prefs.editor = ViewUtils.editor;
        }
        // Queue the P4 worker first, followed by the P5Json worker
        OneTimeWorkRequest firstRequest = new OneTimeWorkRequest.Builder(P4.class).build();
        OneTimeWorkRequest secondRequest = new OneTimeWorkRequest.Builder(P5Json.class).build();
        WorkManager scheduler = WorkManager.getInstance(this);
        List firstRequests = CollectionUtils.listOf(firstRequest);
        if (firstRequests.isEmpty()) {
            throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
        }
        // then makes the P5Json request depend on the P4 request: it runs only after P4 succeeds
        // and is marked failed or cancelled if P4 is. The chain is enqueued again at every process
        // start.
        WorkContinuation firstChain = scheduler.beginWith(firstRequests);
        List secondRequests = Collections.singletonList(secondRequest);
        (!secondRequests.isEmpty() ? firstChain.then(secondRequests) : firstChain).enqueue();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Runs for every trim level the system reports, without checking the level.
        BannerAds.trimCaches(this, false);
    }
}
