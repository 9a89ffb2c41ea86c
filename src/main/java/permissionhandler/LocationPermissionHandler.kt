package permissionhandler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Shows granted() while the permission is held; otherwise asks for it once, and shows denied()
 * when the user has turned it down. answered tells that the request has come back.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissionHandler(
    permissionState: PermissionState,
    answered: Boolean,
    granted: @Composable () -> Unit,
    denied: @Composable () -> Unit
) {
    when {
        permissionState.status.isGranted -> granted()
        permissionState.status.shouldShowRationale -> denied()
        else -> {
            LaunchedEffect(Unit) { permissionState.launchPermissionRequest() }
            // Shown once the request has come back; denied for good, it comes back at once and no
            // rationale is due.
            if (answered) denied()
        }
    }
}
