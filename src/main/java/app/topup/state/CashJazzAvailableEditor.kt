/*
 * Writes the given flag under "cashJazzAvailable" into a supplied editor, which the caller must
 * still apply or commit.
 */
package app.topup.state

import android.content.SharedPreferences

class CashJazzAvailableEditor(private val cashJazzAvailable: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("cashJazzAvailable", cashJazzAvailable)
    }
}
