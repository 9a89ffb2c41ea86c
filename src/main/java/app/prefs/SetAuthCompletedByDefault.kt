/*
 * Always writes true under isAuthCompleted, the same key that SetAuthCompleted fills with a
 * caller-supplied value.
 */
package app.prefs

import android.content.SharedPreferences

class SetAuthCompletedByDefault() :
    (SharedPreferences.Editor) -> Unit {
    private val isAuthCompleted = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("isAuthCompleted", isAuthCompleted)
    }
}
