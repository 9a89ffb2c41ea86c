package location

import android.os.Bundle

interface LocationCallbacks {
    fun getScreenName():String
    /**
     * The state Bundle may be null here, unlike in the save and restore methods.
     */
    fun onCreate2(savedInstanceState: Bundle?)
    fun onSaveInstanceState(outState: Bundle)
    fun stop()
    fun onRestoreInstanceState(savedInstanceState: Bundle)

    /** Opens a shop route (route_id, key_data) in the shop's flow screen. */
    fun openObvaLia(bundle: Bundle)
    fun navigateToObvaLia(bundle: Bundle)

    /** Hands key_data back to the shop's previous screen (the order confirmation), or opens the shop. */
    fun navigateToCommerce(bundle: Bundle)
}
