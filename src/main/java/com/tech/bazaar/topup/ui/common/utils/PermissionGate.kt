/*
 * Picks which composable to show based on the state of a group of runtime permissions.
 */
package com.tech.bazaar.topup.ui.common.utils

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@Composable
@OptIn(ExperimentalPermissionsApi::class)
fun PermissionGate(
    permissionsState: MultiplePermissionsState,
    onGranted: @Composable () -> Unit,
    onDenied: @Composable () -> Unit,
    onOpenSettings: @Composable () -> Unit = {}
) {
    if (permissionsState.allPermissionsGranted) {
        onGranted()
    } else {
        // The rationale flag is checked only when every permission is revoked, and a partly
        // granted set goes to onDenied.
        when (permissionsState.revokedPermissions.size == permissionsState.permissions.size) {
            true -> permissionsState.shouldShowRationale.let {
                when (it) {
                    // All permissions are revoked and a rationale is wanted, so onOpenSettings
                    // runs. Its default shows nothing.
                    true -> onOpenSettings()
                    false -> onDenied()
                }
            }
            else -> onDenied()
        }
    }
}
