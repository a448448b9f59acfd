/*
 * Passes the URI and input event straight to the registrar's delegate for registration.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent

suspend fun InputEventDispatchJob(dispatcher: EventRegistrar, windowToken: Uri, inputEvent: InputEvent) {
    dispatcher.delegate.register(windowToken, inputEvent)
}
