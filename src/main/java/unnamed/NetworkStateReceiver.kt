/*
 * Gives ReceiverBackedHandler a CONNECTIVITY_ACTION filter, a fetchState that reads the current
 * state from the ConnectivityManager, and a broadcast handler that logs and dispatches that same
 * state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import unnamed.ConverterFactory
import unnamed.ReceiverBackedHandler

/**
 * Tracks the network state from connectivity broadcasts.
 */
class NetworkStateReceiver(
    context: Context,
    eventEmitter: ConverterFactory
) : ReceiverBackedHandler(
    appContext = context,
    eventEmitter = eventEmitter
) {

    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun fetchState(): NetworkState = connectivityManager.currentNetworkState()

    override fun createIntentFilter(): IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onBroadcast(intent: Intent) {
        // Other actions are ignored. For connectivity changes, the state is read fresh from the
        // manager rather than from the intent extras.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            com.aldator.ultraxcplayer.coroutines.AppLogger.get().log(NetworkStateHelper.TAG, "Network broadcast received")
            dispatch(connectivityManager.currentNetworkState())
        }
    }
}
