/*
 * Stores the towns as a string set under availableTowns, so duplicate names are kept only once.
 */
package app.prefs

import android.content.SharedPreferences

class SetAvailableTowns(
    val availableTowns: List<String>
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putStringSet("availableTowns", availableTowns.toSet())
    }
}
