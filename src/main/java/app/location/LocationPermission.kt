package app.location

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.permission.PermissionRequester
import kotlinx.coroutines.MainScope
import location.CurrentLocationProvider

/** Asks for coarse and fine location; onGranted runs when both are given, onDenied otherwise. */
@Composable
fun rememberLocationPermission(onGranted: () -> Unit, onDenied: () -> Unit): PermissionRequester {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) onGranted() else onDenied()
    }
    return remember(launcher) {
        PermissionRequester {
            launcher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }
}

/**
 * Starts one request for the device's location when composed; it runs on its own scope, so it
 * completes even if the caller leaves composition first.
 */
@Composable
fun RequestCurrentLocation(context: Context, onFailure: (Exception) -> Unit, onLocation: (Location) -> Unit) {
    CurrentLocationProvider(context).getCurrentLocation(MainScope(), onFailure) { location ->
        location?.let(onLocation)
    }
}
