package app.dialog

import androidx.compose.runtime.Composable

import he.a_2

@Composable
fun PermissionContent(
    permissionsState: a_2,
    onGranted: @Composable () -> Unit,
    onDenied: @Composable () -> Unit,
    onRequest: @Composable () -> Unit = {}
) {
    // Checks run in order and the first match wins, so onGranted takes precedence over both denial
    // branches.
    when {
        permissionsState.d() -> onGranted()
        permissionsState.c().size != permissionsState.b().size -> onDenied()
        !permissionsState.a() -> onDenied()
        else -> onRequest()
    }
}
