/*
 * Handles a tap on a home-screen transaction: it logs the current-day entry click event, converts
 * the tapped item's transaction to its raw parcelable model and navigates to the transaction view
 * screen with it under "transaction".
 */
package app.callbacks

import android.os.Bundle
import app.mapping.toRawTransactionModel
import app.ui.base.navigateSafely
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment
import lanvono.BaseEvent

class CashbookHomeTransactionClickAction(private val fragment: CashbookHomeFragment) : (CashbookTransactionModel, Int) -> Unit {
    override fun invoke(p1: CashbookTransactionModel, p2: Int) {
        fragment.appEvents.tracker.track(BaseEvent(null, "cb_current_day_entry_clicked"))
        val args = Bundle()
        val transaction = p1.transaction
        args.putParcelable("transaction", transaction.toRawTransactionModel())
        fragment.navigateSafely(
            R.id.action_cashbookHomeFragment_to_viewTransactionFragment,
            args
        )
    }
}
