/*
 * A location callback that passes a fix from an update batch to the consumer and unregisters the
 * provider's stored callback first.
 */
package location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    private val client: FusedLocationProviderClient,
    private val owner: CurrentLocationProvider,
    private val callback: (Location?) -> Unit,
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val locationList = locationResult.locations
        if (locationList.isNotEmpty()) {
            // Only the first entry is checked; if it is null, nothing is delivered and updates
            // keep running.
            val location = locationList[0]
            if (location != null) {
                owner.locationCallback?.let(client::removeLocationUpdates)
                callback(location)
            }
        }
    }
}
