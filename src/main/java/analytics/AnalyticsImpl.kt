/*
 * Routes analytics calls to enabled providers on a background coroutine scope. initialize records
 * which providers are on. It checks the current connection to decide whether to launch
 * appsFlyerProvider.init2, and it registers a ConnectivityCallback. logEvent and identify throw
 * unless some provider is enabled, so initialize must run first. Both hand their work to scope and
 * return before that work finishes.
 */
package analytics

import adjust.AdjustProvider
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.analytics2.AnalyticsProvider
import app.clock.TrueTimeClock
import app.events.ContextHolder
import app.events.MapEvent
import facebook.FacebookLogger
import firebase.FirebaseEvent
import firebase.FirebaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.bundle.CellularNetwork
import util.bundle.toBundle
import kotlinx.coroutines.SupervisorJob
import java.util.HashMap
import java.util.LinkedHashMap

class AnalyticsImpl(
    val appsFlyerProvider: TrueTimeClock,
    internal val firebaseHelper: FirebaseHelper,
    internal val facebookHelper: ContextHolder,
    internal val adjustProvider: AdjustProvider,
    private val contextHolder: CellularNetwork,
) : AnalyticsListener {

    /**
     * Entries are only ever set to true, and lookups compare with == true, so a provider missing
     * from the map counts as disabled.
     */
    internal val enabledProviders = HashMap<AnalyticsProvider, Boolean>()

    /**
     * Reset to an empty string on every initialize call.
     */
    internal var currentIdentity = String()

    private var connectivityCallback: ConnectivityCallback? = null


    /**
     * Runs work on the IO dispatcher; the SupervisorJob keeps one failed child from cancelling the
     * scope or later launches.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineErrorHandler())

    /**
     * Calling this again adds providers but never turns earlier ones off.
     */
    override fun initialize(providers: List<AnalyticsProvider>) {
        providers.forEach { provider -> enabledProviders[provider] = true }
        currentIdentity = String()
        var connectivityManager = contextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // On API 23 and up, the active network counts as connected if it has a WIFI, cellular, VPN
        // or Wi-Fi Aware transport; null capabilities leave isConnected false.
        if (SDK_INT >= M) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null) {
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        isConnected = true
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        isConnected = true
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                        isConnected = true
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> {
                        isConnected = true
                    }
                }
            }
        } else {
            // Older releases read NetworkInfo instead, and only the mobile and Wi-Fi types count
            // as connected.
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) {
                when (activeNetwork.type) {
                    ConnectivityManager.TYPE_MOBILE -> {
                        isConnected = true
                    }

                    ConnectivityManager.TYPE_WIFI -> {
                        isConnected = true
                    }
                }
            }
        }
        // When no connection is seen at this point, this method launches nothing.
        if (isConnected) {
            scope.launch {
                appsFlyerProvider.init2()
            }
        }
        if (SDK_INT != M) {
            connectivityManager = ContextCompat.getSystemService(contextHolder.context, ConnectivityManager::class.java) as ConnectivityManager
            // Unregistering the earlier callback first keeps repeated initialize calls from
            // leaving several callbacks registered.
            connectivityCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            val callback = ConnectivityCallback(this)
            connectivityCallback = callback
            // The callback's onAvailable runs when a network matching the holder's request
            // appears.
            connectivityManager.requestNetwork(contextHolder.networkRequest, callback)
        }
    }

    /**
     * Throws before launching when no provider is enabled. Inside the coroutine the first matching
     * branch wins, so an event goes to at most one provider. An event of neither type, or one
     * whose provider is off, is dropped.
     */
    override fun logEvent(event: AnalyticsEvent) {
        if (!hasEnabledProvider()) throw IllegalStateException("You need to call initialize() at least once.")

        scope.launch {
            val eventName = event.name

            when {
                event is MapEvent && enabledProviders[AnalyticsProvider.FACEBOOK] == true -> {
                    // The logger is created on first use and kept on the holder for later events.
                    if (facebookHelper.listener == null) {
                        facebookHelper.listener = FacebookLogger(facebookHelper.context)
                    }
                    facebookHelper.listener?.logEvent(eventName, event.params?.toBundle())
                }

                event is FirebaseEvent && enabledProviders[AnalyticsProvider.FIREBASE] == true -> {
                    firebaseHelper.logEvent(
                        eventName = eventName, bundle = (event.params?.toBundle()
                            ?: Bundle()).apply {
                                putLong("event_global_timestamp", TrueTimeClock.currentTimeMillis())
                            }
                    )
                }
            }
        }
    }

    override fun identify(properties: LinkedHashMap<String, Any>, identity: String) {
        if (!hasEnabledProvider()) throw IllegalStateException("You need to call initialize() at least once.")

        // Only the precondition runs on the caller's thread; the update runs in scope, so its
        // failures never reach the caller.
        scope.launch(
            block = UpdateCacheUseCase(
                analytics = this,
                properties = properties,
                identity = identity
            )
        )
    }

    /**
     * Stays false until initialize has been given at least one provider; an empty list leaves it
     * false.
     */
    private fun hasEnabledProvider(): Boolean {
        return enabledProviders.values.any { it }
    }
}
