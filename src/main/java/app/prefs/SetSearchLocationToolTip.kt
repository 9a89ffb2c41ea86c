/*
 * Stores the fixed string "Shown" under searchLocationToolTip. It is saved as a string rather than
 * a boolean, so readers must compare the text.
 */
package app.prefs

import android.content.SharedPreferences

class SetSearchLocationToolTip() :
    (SharedPreferences.Editor) -> Unit {
    private val searchLocationToolTip = "Shown"

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            "searchLocationToolTip",
            searchLocationToolTip
        )
    }
}
