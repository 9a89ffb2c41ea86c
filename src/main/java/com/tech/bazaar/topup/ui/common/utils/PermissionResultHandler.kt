/*
 * Reduces a permission-result map to a single granted or denied callback.
 */
package com.tech.bazaar.topup.ui.common.utils

internal class PermissionResultHandler(
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) : (Map<*, *>) -> Unit {
    override fun invoke(permissionStateMap: Map<*, *>) {
        // An empty map has no false value, so it counts as granted.
        val allGranted = permissionStateMap.containsValue(false).not()
        if (allGranted) onGranted() else onDenied()
    }
}
