package com.aldator.ultraxcplayer.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Serves both the fragment and view builders through a single shared seed, so an instance should
 * build only one kind.
 */
public final class FragmentAndViewComponentBuilder implements FragmentComponentBuilder, ViewComponentBuilder {
  // Holds either the Fragment or the View, depending on which builder is in use
  public Object seedInstance;

  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public FragmentAndViewComponentBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  public FragmentComponent buildFragmentComponent() {
    // The cast fails if a View was seeded instead of a Fragment.
    Preconditions.checkBuilderRequirement((Fragment) seedInstance, Fragment.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (Fragment) seedInstance);
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.seedInstance = (Fragment) Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    this.seedInstance = (View) Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // The cast fails if a Fragment was seeded instead of a View.
    Preconditions.checkBuilderRequirement((View) seedInstance, View.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (View) seedInstance);
  }
}
