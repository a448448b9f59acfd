/*
 * Hilt entry point in the activity component through which AccountInfoActivity receives its
 * injected members; its single method takes the activity to fill.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountInfoActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AccountInfoActivity_GeneratedInjector {
    void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity);
}
