/*
 * Puts the address-editable flag under the key CartPrefs reads. Applying or committing the editor
 * is left to the caller.
 */
package app.prefs2

import android.content.SharedPreferences

class SaveAddressEditable(private val addressEditable: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("is_user_address_editable", addressEditable)
    }
}
