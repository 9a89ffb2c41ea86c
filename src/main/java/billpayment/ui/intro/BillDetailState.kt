package billpayment.ui.intro

import billing.history.BillHistoryItem

/** What the bill home's bottom sheet shows: nothing yet, or the paid bill tapped in the history. */
sealed class BillDetailState {
    object Empty : BillDetailState()
    class Success(val billHistory: BillHistoryItem) : BillDetailState()
}
