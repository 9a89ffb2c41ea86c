/*
 * Delivers one device location to a callback through the fused location provider. After a
 * one-second delay in the caller's scope, it queries the last known location. Updates started in
 * the fallback case are stopped by LocationUpdateCallback, which reads the callback stored on this
 * provider. Failures of the last-location task are passed to onFailureListener.
 */
package location

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CurrentLocationProvider(private val context: Context) {

    private lateinit var locationRequest: LocationRequest
    /**
     * Holds the active update callback so LocationUpdateCallback can unregister it; it stays null
     * until updates are requested.
     */
    var locationCallback: LocationCallback? = null

    fun getCurrentLocation(
        mainScope: CoroutineScope,
        onFailureListener: (Exception) -> Unit,
        currentLocation: (Location?) -> Unit
    ) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        // Rebuilt on every call; the update request later reads it from this field.
        locationRequest = createLocationRequest()

        mainScope.launch {
            delay(timeMillis = 1000)

            // Last known location; when there is none, location updates are requested instead.
            client.lastLocation
                .addOnSuccessListener { location: Location? ->
                        if (location == null) {
                             LocationUpdateCallback(client, this@CurrentLocationProvider, currentLocation).apply {
                                 // Stored before registering, so the callback can find and remove
                                 // itself once a fix arrives.
                                 locationCallback = this
                                 client.requestLocationUpdates(locationRequest, this, Looper.getMainLooper())
                             }
                        } else {
                            currentLocation(location)
                        }
                    }
                .addOnFailureListener(onFailureListener)
        }
    }

    private fun createLocationRequest(): LocationRequest {
        // High accuracy, every 5 s at most every 2 s, waiting for an accurate first fix.
        return LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
            .setMinUpdateIntervalMillis(2000)
            .setWaitForAccurateLocation(true)
            .build()
    }
}
