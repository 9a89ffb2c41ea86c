package permission

import android.Manifest
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

/** The fine-location permission of the map screen, remembered across recompositions. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberLocationPermissionState(onPermissionResult: (Boolean) -> Unit = {}): PermissionState =
    rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION, onPermissionResult)
