/*
 * Asks the fused location provider for high-accuracy updates and hands only the first fix to the
 * caller before unregistering. The lint permission check is suppressed, so the caller must already
 * hold location permission. The coroutine scope supplied by the caller decides where and when
 * registration runs.
 */
package com.tech.bazaar.topup.ui.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationFetcher(private val context: Context) {
    /**
     * These fields are only assigned inside requestLocation, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationRequest: LocationRequest
    lateinit var fusedClient: FusedLocationProviderClient

    @SuppressLint("MissingPermission")
    fun requestLocation(
        scope: CoroutineScope,
        onFailureListener: (Exception) -> Unit,
        currentLocation: (Location) -> Unit
    ) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Both intervals are in milliseconds.
            interval = 5000
            fastestInterval = 2000
        }
        scope.launch {
            // This is set inside the launched coroutine, so it may still be unset right after
            // requestLocation returns.
            fusedClient = client
            // Delivers the first location update, then stops listening
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Unregistering here makes the request one-shot. If lastLocation is null,
                    // currentLocation is never called.
                    client.removeLocationUpdates(this)
                    result.lastLocation?.let(currentLocation)
                }
            }
            // Callbacks run on the main thread. The failure listener only covers the registration
            // itself, not a fix that never arrives.
            client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
                .addOnFailureListener { onFailureListener(it) }
        }
    }
}
