/*
 * Declares the Dagger subcomponent for Hilt's service scope, so @ServiceScoped bindings get one
 * instance per service.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class AppActivity_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
}
