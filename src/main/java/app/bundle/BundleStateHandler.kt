package app.bundle

import android.os.Bundle

/**
 * Every bundle argument is nullable, so implementations must cope with no saved state.
 */
interface BundleStateHandler {
    fun onBundle(savedState: Bundle?)
    fun saveState(bundle: Bundle?, isClearCache: Boolean)
    fun persistState(bundle: Bundle?, isClearCache: Boolean)
    fun clearState(bundle: Bundle?)
}
