/*
 * Writes true under deleteTransactionTooltip. The value is fixed, so this class can only turn the
 * flag on.
 */
package app.prefs

import android.content.SharedPreferences

class SetDeleteTransactionTooltip() :
    (SharedPreferences.Editor) -> Unit {
    private val deleteTransactionTooltip = true

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            "deleteTransactionTooltip",
            deleteTransactionTooltip
        )
    }
}
