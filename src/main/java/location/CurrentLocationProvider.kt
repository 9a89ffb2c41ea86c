package location

import android.content.Context
import android.location.Location
import com.google.android.gms.internal.location.zzbc
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delivers a current location to a callback, starting one second after the call, on the given
 * scope.
 */
class CurrentLocationProvider(private val context: Context) {

    /**
     * Rebuilt on every getCurrentLocation call; reading it before the first call throws.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * Set only when no last location exists; otherwise it keeps its previous value.
     */
    var locationCallback: sg.b_2? = null

    fun getCurrentLocation(
        mainScope: CoroutineScope,
        onFailureListener: (Exception) -> Unit,
        currentLocation: (Location?) -> Unit
    ) {
        val api = sg.c_2.a
        val client = sg.a_2(context)
        locationRequest = createLocationRequest()

        mainScope.launch {
            // If mainScope is cancelled during this wait, neither callback is ever called.
            delay(timeMillis = 1000)

            // Last known location; when there is none, location updates are requested instead.
            val lastLocationCall =
                yf.n_2.a_2<Any, Location>().apply { a = fg.d_2(28, client) }
                    .a()

            client.c(0, lastLocationCall)
                .f(ch.k_2.a) { location ->
                        if (location == null) {
                             LocationUpdateCallback(client, this@CurrentLocationProvider, currentLocation).apply {
                                 // Stored before registering, so the update callback can hand this
                                 // same instance back to the client.
                                 locationCallback = this
                                 client.e(
                                     zzbc(
                                         locationRequest,
                                         zzbc.O,
                                         null,
                                         false,
                                         false,
                                         false,
                                         null,
                                         false,
                                         false,
                                         null,
                                         Long.MAX_VALUE
                                     ), locationCallback, null, null
                                 )
                             }
                        } else {
                            currentLocation(location)
                        }
                    }
                .s(onFailureListener)
        }
    }

    /**
     * A new request is built per call, so fields set here are never shared between calls.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest().apply {
            s = 100 // high accuracy
            n(5000)
            LocationRequest.o(2000)
            G = true
            F = 2000
        }
    }
}
