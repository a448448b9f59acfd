/*
 * Builds a ViewWithFragmentCImpl for one View, passing on the singleton, activity-retained,
 * activity and fragment components it was created with. The four parent components are fixed at
 * construction. The view is supplied later through the chained view setter, which must be called
 * before build.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerAppActivity_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
  public final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;

  public final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityComponent;

  public final DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl fragmentComponent;

  /**
   * Null until view is called. The setter rejects null, so build sees either a non-null view or an
   * unset field.
   */
  public View view;

  public DaggerAppActivity_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonComponent,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityComponent,
      DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl fragmentComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // An unset view makes build throw IllegalStateException rather than create a component with no
    // view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerAppActivity_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
  }
}
