/*
 * Network callback that launches appsFlyerProvider.init2 on the analytics scope whenever a network
 * becomes available while TrueTime is still uninitialized.
 */
package analytics

import android.net.ConnectivityManager
import android.net.Network
import com.instacart.library.truetime.TrueTime
import kotlinx.coroutines.launch

class ConnectivityCallback(
    private val analytics: AnalyticsImpl
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val appsFlyerProvider = analytics.appsFlyerProvider
        if (!TrueTime.isInitialized()) {
            analytics.scope.launch {
                appsFlyerProvider.init2()
            }
        }
    }
}
