/*
 * Android version checks and a fragment permission check. The PermissionUtils object exposes them
 * as JvmStatic methods under several names, so Java can call them statically.
 */
package app.shared

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * True for API 23 through 32, since M is 23 and TIRAMISU is 33.
 */
fun isAndroid6To12(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}

fun isAndroid13OrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/**
 * Returns PackageManager's granted or denied constant. requireContext throws if the fragment is
 * not attached.
 */
fun Fragment.checkPermission(permission: String): Int {
    return ContextCompat.checkSelfPermission(requireContext(), permission)
}

/** The same checks under the names that Java code and the converted callers call them by. */
object PermissionUtils {
    @JvmStatic fun isAndroid6To12(): Boolean = app.shared.isAndroid6To12()
    @JvmStatic fun isAndroid13OrAbove(): Boolean = app.shared.isAndroid13OrAbove()
    /**
     * Another name for isAndroid13OrAbove.
     */
    @JvmStatic fun isTiramisuOrAbove(): Boolean = app.shared.isAndroid13OrAbove()
    @JvmStatic fun checkPermission(fragment: Fragment, permission: String): Int = fragment.checkPermission(permission)
    @JvmStatic fun checkSelfPermission(fragment: Fragment, permission: String): Int = fragment.checkPermission(permission)
}
