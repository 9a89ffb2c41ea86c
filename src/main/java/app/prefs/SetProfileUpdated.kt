/*
 * Writes the supplied flag under isProfileUpdated when applied to a SharedPreferences editor.
 */
package app.prefs

import android.content.SharedPreferences

class SetProfileUpdated(
    val isProfileUpdated: Boolean
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("isProfileUpdated", isProfileUpdated)
    }
}
