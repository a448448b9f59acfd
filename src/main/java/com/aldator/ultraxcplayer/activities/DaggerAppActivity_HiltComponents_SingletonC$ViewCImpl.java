/*
 * View-scoped component that stores links to the root, retained and activity components and adds
 * no bindings of its own; the view argument is not stored.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;

final class DaggerAppActivity_HiltComponents_SingletonC$ViewCImpl extends AppActivity_HiltComponents$ViewC {
   /**
    * Kept so all three parent scopes stay reachable from this view scope.
    */
   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

   public DaggerAppActivity_HiltComponents_SingletonC$ViewCImpl(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
   }
}
