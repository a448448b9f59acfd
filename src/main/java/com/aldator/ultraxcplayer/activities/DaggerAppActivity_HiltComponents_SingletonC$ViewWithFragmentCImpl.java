/*
 * Innermost component for views hosted inside fragments. It stores links to the root, retained,
 * activity and fragment components so each outer scope stays reachable, and adds no bindings of
 * its own; the view argument is not stored.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;

final class DaggerAppActivity_HiltComponents_SingletonC$ViewWithFragmentCImpl extends AppActivity_HiltComponents$ViewWithFragmentC {
   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   /**
    * Fragment parent; this link is what sets this component apart from the plain view component,
    * which has none.
    */
   private final DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

   public DaggerAppActivity_HiltComponents_SingletonC$ViewWithFragmentCImpl(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
      View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
   }
}
