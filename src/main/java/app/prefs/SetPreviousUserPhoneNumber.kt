/*
 * Stores the given phone number string under previous_user_phone_number in the editor it is
 * invoked with.
 */
package app.prefs

import android.content.SharedPreferences

class SetPreviousUserPhoneNumber(
    val previousUserPhoneNumber: String
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("previous_user_phone_number", previousUserPhoneNumber)
    }
}
