/*
 * Puts the order-confirmed flag under the CartPrefs key; the flag is false unless given. The
 * caller commits the editor.
 */
package app.prefs2

import android.content.SharedPreferences

class SaveOrderConfirmed(private val orderConfirmed: Boolean = false) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("order_confirmed", orderConfirmed)
    }
}
