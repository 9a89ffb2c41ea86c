/*
 * Writes true under isMigrated in the editor. This class cannot write false.
 */
package app.prefs

import android.content.SharedPreferences

class SetMigrated() :
    (SharedPreferences.Editor) -> Unit {
    private val isMigrated = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("isMigrated", isMigrated)
    }
}
