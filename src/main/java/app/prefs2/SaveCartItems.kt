/*
 * Serializes the cart list with the Gson instance from CartPrefs, so CartPrefs can parse it back
 * into cartItems. The caller commits the editor.
 */
package app.prefs2

import android.content.SharedPreferences
import app.cart.CartItem

class SaveCartItems(private val prefs: CartPrefs, private val cartItems: List<CartItem>) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("cartItem", prefs.gson.toJson(cartItems).toString())
    }
}
