/*
 * Callback for a code-activator request: onCodeActivator delivers a possibly null result model,
 * and onFailure delivers an error message.
 */
package com.aldator.ultraxcplayer.models.codeactivator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodeActivatorApiResponseCallBack {
    void onCodeActivator(@Nullable ActivationCodeLoginDetailModel activationCodeLoginDetailModel);

    void onFailure(@NotNull String error);
}
