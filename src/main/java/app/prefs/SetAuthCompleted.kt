/*
 * Writes the caller's boolean under isAuthCompleted in the editor it is invoked with.
 */
package app.prefs

import android.content.SharedPreferences

class SetAuthCompleted(
    val isAuthCompleted: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("isAuthCompleted", isAuthCompleted)
    }
}
