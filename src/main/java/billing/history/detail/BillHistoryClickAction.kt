/*
 * Binds one history item to an item callback, giving a no-argument action that passes that item.
 */
package billing.history.detail

import billing.history.BillHistoryItem

class BillHistoryClickAction(
    private val onItemClick: (BillHistoryItem) -> Unit,
    private val billHistory: BillHistoryItem
) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke(billHistory)
    }
}
