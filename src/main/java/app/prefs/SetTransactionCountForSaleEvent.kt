/*
 * Resets transactionCountForSaleEvent to zero. The value is a fixed private constant, so this
 * writer cannot store any other count.
 */
package app.prefs

import android.content.SharedPreferences

class SetTransactionCountForSaleEvent() :
    (SharedPreferences.Editor) -> Unit {
    private val transactionCountForSaleEvent = 0

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt(
            "transactionCountForSaleEvent",
            transactionCountForSaleEvent
        )
    }
}
