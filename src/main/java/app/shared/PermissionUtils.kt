package app.shared

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * True for API levels 23 through 32.
 */
fun isAndroid6To12(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}

fun isAndroid13OrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/**
 * Returns PERMISSION_GRANTED or PERMISSION_DENIED.
 */
fun Fragment.checkPermission(permission: String): Int {
    return ContextCompat.checkSelfPermission(requireContext(), permission)
}
