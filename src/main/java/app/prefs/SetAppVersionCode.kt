/*
 * Puts the given version code as an int under appVersionCode when invoked with an editor.
 */
package app.prefs

import android.content.SharedPreferences

class SetAppVersionCode(
    val appVersionCode: Int
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("appVersionCode", appVersionCode)
    }
}
