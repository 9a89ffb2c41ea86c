package app.bundle

import android.os.Bundle

/**
 * The host activity's routing: each call takes the arguments bundle of the screen it opens.
 */
interface BundleStateHandler {
    fun onBundle(bundle: Bundle)
    fun saveState(bundle: Bundle, isClearCache: Boolean)
    fun persistState(bundle: Bundle, isClearCache: Boolean)
    fun clearState(bundle: Bundle)
}
