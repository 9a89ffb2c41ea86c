/*
 * A location callback that passes a delivered fix to onLocation and removes the update
 * registration held on fetcher.
 */
package com.tech.bazaar.topup.ui.common.utils

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class MyLocationCallback(
    private val fusedClient: FusedLocationProviderClient,
    private val fetcher: MyLocationRequest,
    private val onLocation: (Location) -> Unit
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult?) {
        // Null or empty results are ignored, and updates keep running until a usable location
        // arrives.
        locationResult?.takeIf { it.locations.isNotEmpty() }?.let {
            it.locations[0]?.let { location ->
                fetcher.locationCallback.let { fusedClient.removeLocationUpdates(it) }
                onLocation(location)
            }
        }
    }
}
