/*
 * Writes the town list under "availableTowns" as a string set, so duplicate towns collapse into
 * one.
 */
package app.topup.state

import android.content.SharedPreferences

class AvailableTownsEditor(private val availableTowns: List<String>) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putStringSet("availableTowns", availableTowns.toSet())
    }
}
