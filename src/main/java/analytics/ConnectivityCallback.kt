package analytics

import android.net.ConnectivityManager
import android.net.Network
import connectivity.ConnectionChecker
import kotlinx.coroutines.launch

/**
 * Reacts to network availability. init2 runs on the analytics scope rather than on the callback
 * thread.
 */
class ConnectivityCallback(
    private val analytics: AnalyticsImpl
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val appsFlyerProvider = analytics.appsFlyerProvider
        if (!ConnectionChecker.isConnected()) {
            analytics.scope.launch {
                appsFlyerProvider.init2()
            }
        }
    }
}
