/*
 * Supplies BackupHelper objects through Dagger's Factory interface, and get() simply delegates to
 * newInstance(), which calls the no-argument constructor, so every get() returns a fresh
 * BackupHelper. create() builds no factory and instead returns the one held in
 * BackupHelperHolder.INSTANCE.
 */
package com.aldator.ultraxcplayer.utils.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BackupHelper;
import unnamed.BackupHelperHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackupHelper_Factory implements Factory<BackupHelper> {
  @Override
  public BackupHelper get() {
    return newInstance();
  }

  public static BackupHelper_Factory create() {
    return BackupHelperHolder.INSTANCE;
  }

  public static BackupHelper newInstance() {
    return new BackupHelper();
  }
}
