/*
 * Centers the map on a given Location by replacing the CameraPositionState's position with a new
 * camera position.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import android.location.Location
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class MoveCameraToUserLocation(private val mapController: CameraPositionState) :
    (Location) -> Unit {
    override fun invoke(updatedLocation: Location) {
        val cameraPosition = CameraPosition.fromLatLngZoom(
            LatLng(
                updatedLocation.latitude,
                updatedLocation.longitude
            ),
            18f
        )
        mapController.position = cameraPosition
    }
}
