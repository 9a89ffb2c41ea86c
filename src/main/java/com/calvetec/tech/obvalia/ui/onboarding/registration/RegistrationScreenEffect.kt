/*
 * Sets up the registration map screen. It tells the view model that GPS permission is granted,
 * then checks location settings. On success, it fetches the current location and centers the
 * camera on it at zoom 18. If the settings need user action, the given launcher starts the
 * resolution request. Finally, a coroutine on the view model's scope applies map properties with
 * the my-location layer enabled and the terrain map type.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import address.SetMapPropertiesCoroutine
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import app.dialog.requestLocationSettings
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import kotlinx.coroutines.launch
import location.CurrentLocationProvider
import location.ExceptionHandler
import kotlinx.coroutines.MainScope

fun RegistrationScreenEffect(
    viewModel: RegistrationViewModel,
    context: Context,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    mapController: CameraPositionState
) {

    viewModel.onGpsPermissionGranted()

    // Moves the map to the device location once location settings allow it
    requestLocationSettings(
        context,
        onResolution = { intentSenderRequest -> launcher.launch(intentSenderRequest) },
        onSuccess = {
            val provider = CurrentLocationProvider(context)
            val coroutineScope = MainScope()
            provider.getCurrentLocation(
                mainScope = coroutineScope,
                onFailureListener = ExceptionHandler,
                currentLocation = { updatedLocation ->
                    val cameraPosition = CameraPosition.fromLatLngZoom(
                        LatLng(
                            updatedLocation!!.latitude,
                            updatedLocation.longitude
                        ),
                        18f
                    )
                    mapController.position = cameraPosition
                }
            )
        }
    )

    val options = MapProperties(
        isMyLocationEnabled = true,
        mapType = MapType.TERRAIN
    )
    // Launched on the view model's scope, so it is tied to the view model rather than to the
    // caller.
    viewModel.viewModelScope.launch {
        SetMapPropertiesCoroutine(viewModel, options).invokeSuspend()
    }
}
