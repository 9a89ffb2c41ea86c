/*
 * Blocks a request before it is sent unless the device has a usable network, in two stages. The
 * first stage needs an active network with a Wi-Fi, cellular, VPN or Wi-Fi Aware transport, or on
 * pre-M devices a Wi-Fi or mobile connection, and fails with NoConnectivityException. The second
 * stage needs the system to mark that network validated, or on pre-M devices connected or
 * connecting, and fails with NoInternetException. Only when both stages pass is the request handed
 * on.
 */
package network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import com.dorbelia.core_network.error.NoConnectivityException
import com.dorbelia.core_network.error.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var isConnected: Boolean

        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 on, transports are read from NetworkCapabilities, and older devices fall
        // back to NetworkInfo types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network? = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(network)
            // A null capability object, which happens when there is no active network, counts as
            // not connected.
            isConnected = networkCapabilities != null && (
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                )
        } else {
            val nwInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            isConnected = nwInfo != null && (
                nwInfo.type == ConnectivityManager.TYPE_WIFI
                    || nwInfo.type == ConnectivityManager.TYPE_MOBILE
                )
        }
        if (!isConnected) {
            throw NoConnectivityException()
        }

        // A failed cast yields null here, which leaves result false and raises
        // NoInternetException.
        val connectivityManager2 =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        var result = false
        if (connectivityManager2 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities = connectivityManager2.getNetworkCapabilities(
                    connectivityManager2.activeNetwork
                )
                if (networkCapabilities != null) {
                    // Being validated means the system found working internet on the network, so a
                    // Wi-Fi link with no internet passes the first stage but fails here.
                    result = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            } else {
                val networkInfo = connectivityManager2.activeNetworkInfo
                if (networkInfo != null) {
                    result = networkInfo.isConnectedOrConnecting
                }
            }
        }
        if (!result) {
            throw NoInternetException()
        }

        return chain.proceed(chain.request())
    }
}
