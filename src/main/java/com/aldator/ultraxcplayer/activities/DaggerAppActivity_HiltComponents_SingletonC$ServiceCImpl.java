/*
 * Service-scoped component that keeps only its link to the root component and adds no bindings of
 * its own; the service argument is not stored.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.Service;

final class DaggerAppActivity_HiltComponents_SingletonC$ServiceCImpl extends AppActivity_HiltComponents$ServiceC {
   private final DaggerAppActivity_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   public DaggerAppActivity_HiltComponents_SingletonC$ServiceCImpl(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
   }
}
