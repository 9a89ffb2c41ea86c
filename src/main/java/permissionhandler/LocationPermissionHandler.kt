package permissionhandler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Shows granted() while the permission is held; otherwise asks for it once, and shows denied()
 * when the user has turned it down.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissionHandler(
    permissionState: PermissionState,
    granted: @Composable () -> Unit,
    denied: @Composable () -> Unit
) {
    when {
        permissionState.status.isGranted -> granted()
        permissionState.status.shouldShowRationale -> denied()
        else -> LaunchedEffect(Unit) { permissionState.launchPermissionRequest() }
    }
}
