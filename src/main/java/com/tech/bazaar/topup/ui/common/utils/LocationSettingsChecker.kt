/*
 * Checks whether the device location settings meet a high-accuracy, one-second request. If they
 * do, onLocationSettingsSuccess is called. If the failure can be resolved by the user, a
 * resolution IntentSenderRequest is passed to the channel.
 */
package com.tech.bazaar.topup.ui.common.utils

import android.content.Context
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

fun checkLocationSettings(
    context: Context,
    locationSettingsResolutionRequestChannel: (IntentSenderRequest) -> Unit,
    onLocationSettingsSuccess: () -> Unit
) {
    LocationRequest().apply {
        // These values only describe what the settings must support, and no updates are requested
        // here.
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 1_000
        fastestInterval = 1_000
    }.let { locationRequest ->
        LocationServices.getSettingsClient(context).checkLocationSettings(
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        ).apply {
            addOnSuccessListener {
                onLocationSettingsSuccess()
            }
            addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    locationSettingsResolutionRequestChannel(
                        IntentSenderRequest.Builder(exception.resolution).build()
                    )
                }
            }
        }
    }
}
