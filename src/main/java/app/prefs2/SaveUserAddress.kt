/*
 * Stores the current address as JSON under the key that CartPrefs parses into its nullable
 * address. It only puts the value, so the caller must apply or commit the editor.
 */
package app.prefs2

import android.content.SharedPreferences
import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs

class SaveUserAddress(private val prefs: CartPrefs, private val address: AddressPrefs) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            "user_current_address",
            prefs.gson.toJson(address).toString()
        )
    }
}
