/*
 * Chooses which composable to show from a multiple-permission state.
 */
package app.dialog

import androidx.compose.runtime.Composable

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionContent(
    permissionsState: MultiplePermissionsState,
    onGranted: @Composable () -> Unit,
    onDenied: @Composable () -> Unit,
    onRequest: @Composable () -> Unit = {}
) {
    when {
        permissionsState.allPermissionsGranted -> onGranted()
        // With 3 permissions and 1 revoked, 1 ≠ 3, so partial grants go to onDenied. With all 3
        // revoked, the next checks run instead.
        permissionsState.revokedPermissions.size != permissionsState.permissions.size -> onDenied()
        // When everything is revoked and no rationale is due, onDenied is shown; otherwise
        // onRequest.
        !permissionsState.shouldShowRationale -> onDenied()
        else -> onRequest()
    }
}
