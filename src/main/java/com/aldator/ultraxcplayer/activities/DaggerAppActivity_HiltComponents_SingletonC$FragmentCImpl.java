/*
 * Fragment-scoped component. Each fragment type's inject method either does nothing or calls a
 * private helper that fills fields through that fragment's members injector. Stream-action and EPG
 * helpers are requested from the parent activity component, so they are built anew per injection,
 * while databases come straight from the singleton providers and are shared. View-model factories
 * are delegated to the activity component, and child view components are built with all four
 * scopes.
 */
package com.aldator.ultraxcplayer.activities;

import androidx.fragment.app.Fragment;

import com.aldator.ultraxcplayer.fragments.OnlyCategoryFragment_MembersInjector;
import com.aldator.ultraxcplayer.fragments.PlaylistDialogFragment_MembersInjector;
import com.aldator.ultraxcplayer.fragments.StreamFragment_MembersInjector;
import com.aldator.ultraxcplayer.players.fragments.LiveCategoryDialogFragment_MembersInjector;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import unnamed.AutoPlayDialogFragment;
import unnamed.MediaListFragment;
import unnamed.AddUserFragment;
import unnamed.StreamListFragment;
import unnamed.ParentalLockFragment;
import unnamed.FolderFragment;
import unnamed.PlaylistDialogFragment;
import unnamed.M3uLogFragment;
import unnamed.StreamFragment;
import unnamed.StreamSelectDialog;

final class DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl extends AppActivity_HiltComponents$FragmentC {
   /**
    * Parent activity component; source of popUpHelper, ePGHelper and the view-model factory.
    */
   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   public DaggerAppActivity_HiltComponents_SingletonC$FragmentCImpl(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAppActivity_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
   }

   /**
    * The live-category dialog gets two separately built objects: the EPG manager inside its
    * StreamActions is not the one passed as its EPG helper, though both share the singleton EPG
    * database.
    */
   private StreamSelectDialog injectLiveCategoryDialogFragment2(StreamSelectDialog fragment) {
      LiveCategoryDialogFragment_MembersInjector.injectPopUpHelper(fragment, this.activityCImpl.popUpHelper());
      LiveCategoryDialogFragment_MembersInjector.injectEpgHelper(fragment, this.activityCImpl.ePGHelper());
      return fragment;
   }

   private MediaListFragment injectOnlyCategoryFragment2(MediaListFragment fragment) {
      // Receives the same shared stream database instance as the playlist dialog.
      OnlyCategoryFragment_MembersInjector.injectDatabase(fragment, this.singletonCImpl.provideStreamDatabaseProvider.get());
      return fragment;
   }

   /**
    * Stream database is injected first, then the parental control database; both are singleton
    * instances.
    */
   private PlaylistDialogFragment injectPlaylistDialogFragment2(PlaylistDialogFragment fragment) {
      PlaylistDialogFragment_MembersInjector.injectStreamDataBase(fragment, this.singletonCImpl.provideStreamDatabaseProvider.get());
      PlaylistDialogFragment_MembersInjector.injectParentalControlDataBase(fragment, this.singletonCImpl.provideParentalDatabaseProvider.get());
      return fragment;
   }

   private StreamFragment injectStreamFragment2(StreamFragment fragment) {
      StreamFragment_MembersInjector.injectPopUpHelper(fragment, this.activityCImpl.popUpHelper());
      return fragment;
   }

   /**
    * Returns the activity's factory, so a fragment sees the same view-model key set as its host
    * activity.
    */
   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return this.activityCImpl.getHiltInternalFactoryFactory();
   }

   /**
    * Fragments with empty inject bodies have no injected members, so these calls do nothing.
    */
   @Override
   public void injectAutoPlayDialogFragment(AutoPlayDialogFragment fragment) {
   }

   @Override
   public void injectFolderFragment(FolderFragment fragment) {
   }

   @Override
   public void injectLiveCategoryDialogFragment(StreamSelectDialog fragment) {
      this.injectLiveCategoryDialogFragment2(fragment);
   }

   @Override
   public void injectM3uLogFragment(M3uLogFragment fragment) {
   }

   @Override
   public void injectNigolFragment(AddUserFragment fragment) {
   }

   @Override
   public void injectOnlyCategoryFragment(MediaListFragment fragment) {
      this.injectOnlyCategoryFragment2(fragment);
   }

   @Override
   public void injectParentalCategoryFragment(StreamListFragment fragment) {
   }

   @Override
   public void injectPlaylistDialogFragment(PlaylistDialogFragment fragment) {
      this.injectPlaylistDialogFragment2(fragment);
   }

   @Override
   public void injectStreamFragment(StreamFragment fragment) {
      this.injectStreamFragment2(fragment);
   }

   @Override
   public void injectUpdateParentalPasswordFragment(ParentalLockFragment fragment) {
   }

   /**
    * Each call creates a new builder with this fragment component as the innermost parent.
    */
   @Override
   public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new DaggerAppActivity_HiltComponents_SingletonC$ViewWithFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
   }
}
