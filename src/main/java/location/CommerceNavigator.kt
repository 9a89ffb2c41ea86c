package location

import android.os.Bundle
import app.keydata.KeyDataProvider

/** The host activity's shop interface; stop() picks up the key data a shop screen handed back. */
interface CommerceNavigator : KeyDataProvider {
    override fun getScreenName():String
    /**
     * Opens the shop route the bundle names (route_id), as openObvaLia does.
     */
    fun onCreate2(savedInstanceState: Bundle?) = openObvaLia(savedInstanceState ?: Bundle())
    fun stop() = observeKeyData()

    /** Opens a shop route (route_id, key_data) in the shop's flow screen. */
    fun openObvaLia(bundle: Bundle)
    fun navigateToObvaLia(bundle: Bundle)

    /** Hands key_data back to the shop's previous screen (the order confirmation), or opens the shop. */
    fun navigateToCommerce(bundle: Bundle)
}
