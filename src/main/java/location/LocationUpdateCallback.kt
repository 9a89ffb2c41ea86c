package location

import android.location.Location
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    private val client: sg.a_2,
    private val owner: CurrentLocationProvider,
    private val callback: (Location?) -> Unit,
) : sg.b_2() {

    /**
     * Only the first location is delivered; null results, empty lists and null first entries
     * deliver nothing.
     */
    override fun b(locationResult: LocationResult?) {
        if (locationResult == null) return
        val locationList = locationResult.locations
        if (locationList.isNotEmpty()) {
            val location = locationList[0]
            if (location != null) {
                // Passes back the callback the owner stored before registering this one, ahead of
                // delivering the location.
                client.d(owner.locationCallback)
                callback(location)
            }
        }
    }
}
