/*
 * Writes the given flag under "cashTopUpAvailable" into a supplied editor, which the caller must
 * still apply or commit.
 */
package app.topup.state

import android.content.SharedPreferences

class CashTopUpAvailableEditor(private val cashTopUpAvailable: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("cashTopUpAvailable", cashTopUpAvailable)
    }
}
