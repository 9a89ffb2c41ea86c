/*
 * Stores the given int under transactionCountForFiveTransactionEvent, overwriting any earlier
 * count rather than adding to it.
 */
package app.prefs

import android.content.SharedPreferences

class SetTransactionCountForFiveTransactionEvent(
    val transactionCountForFiveTransactionEvent: Int
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("transactionCountForFiveTransactionEvent", transactionCountForFiveTransactionEvent)
    }
}
