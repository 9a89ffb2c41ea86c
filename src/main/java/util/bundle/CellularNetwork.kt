/*
 * Builds one network request per instance, matching networks with internet capability. Because two
 * transports are added, a network on either Wi-Fi or cellular satisfies the request.
 */
package util.bundle

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class CellularNetwork(val context: Context) {
    val networkRequest: NetworkRequest = NetworkRequest
        .Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()
}
