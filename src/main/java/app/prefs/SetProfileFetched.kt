/*
 * Writes the supplied flag under isProfileFetched when applied to a SharedPreferences editor.
 */
package app.prefs

import android.content.SharedPreferences

class SetProfileFetched(
    val isProfileFetched: Boolean
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("isProfileFetched", isProfileFetched)
    }
}
