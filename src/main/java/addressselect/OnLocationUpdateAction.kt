/*
 * For each location update, builds a LatLng from its latitude and longitude, wraps it with
 * CameraPosition.n and passes that to cameraController.d.
 */
package addressselect

import android.location.Location
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class OnLocationUpdateAction(val cameraController: am.a_2) : (Location) -> Unit {
    override fun invoke(location: Location) {
        val position = CameraPosition.n(LatLng(location.getLatitude(), location.getLongitude()))
        cameraController.d(position)
    }
}
