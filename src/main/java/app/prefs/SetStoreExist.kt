/*
 * Writes the supplied flag under isStoreExist when applied to a SharedPreferences editor.
 */
package app.prefs

import android.content.SharedPreferences

class SetStoreExist(
    val isStoreExist: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("isStoreExist", isStoreExist)
    }
}
