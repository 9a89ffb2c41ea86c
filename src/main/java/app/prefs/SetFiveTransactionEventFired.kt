/*
 * Writes the caller's boolean under isFiveTransactionEventFired. Nothing is saved until the editor
 * is committed or applied.
 */
package app.prefs

import android.content.SharedPreferences

class SetFiveTransactionEventFired(
    val isFiveTransactionEventFired: Boolean
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("isFiveTransactionEventFired", isFiveTransactionEventFired)
    }
}
