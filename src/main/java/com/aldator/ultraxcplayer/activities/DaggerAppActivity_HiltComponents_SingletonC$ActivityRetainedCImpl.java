/*
 * Retained-scope component that outlives a single activity instance. It keeps one memoized
 * lifecycle object and creates activity component builders that link each new activity component
 * back to it and to the root. The constructor runs initialize before anything can call
 * getActivityRetainedLifecycle, which reads the provider set there.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

final class DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl extends AppActivity_HiltComponents$ActivityRetainedC {
   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

   /**
    * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle returns the same
    * lifecycle object for this component.
    */
   Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   public DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, SavedStateHandleHolder holder) {
      this.singletonCImpl = singletonCImpl;
      this.initialize(holder);
   }

   private void initialize(SavedStateHandleHolder holder) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from this gets this retained component as its parent, which
      // is how activities in one retained scope share it.
      return new DaggerAppActivity_HiltComponents_SingletonC$ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return this.provideActivityRetainedLifecycleProvider.get();
   }
}
