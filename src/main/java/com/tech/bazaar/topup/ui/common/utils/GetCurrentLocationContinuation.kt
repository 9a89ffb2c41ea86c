/*
 * Delivers a device location to a callback. After a one-second pause it reads the last known
 * location. If none is cached, it starts updates through MyLocationCallback, which stops them once
 * a fix arrives.
 */
package com.tech.bazaar.topup.ui.common.utils

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
suspend fun FusedLocationProviderClient.getCurrentLocation(
    fetcher: MyLocationRequest,
    onLocation: (Location) -> Unit,
    onError: (Exception) -> Unit = ExceptionIgnoringListener
){
    // The pause always runs first, so callers wait at least one second.
    delay(1_000)
    lastLocation.let { task ->
        task.addOnSuccessListener { location ->
            when (location == null) {
                // No cached location: request fresh updates until one arrives
                true -> MyLocationCallback(this, fetcher, onLocation).let { locationCallback ->
                    fetcher.locationCallback = locationCallback
                    // The callback is stored on fetcher first, so MyLocationCallback can later
                    // remove the same registration.
                    requestLocationUpdates(fetcher.locationRequest, locationCallback, null)
                }
                false -> onLocation(location)
            }
        }
        // onError is attached only to the last-location task.
        task.addOnFailureListener(onError)
    }
}
