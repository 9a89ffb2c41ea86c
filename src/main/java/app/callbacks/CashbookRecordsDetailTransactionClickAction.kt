/*
 * Handles a tap on a transaction in the records detail list: it logs the detail entry click event
 * and navigates to the transaction view screen with the raw parcelable transaction under
 * "transaction".
 */
package app.callbacks

import android.os.Bundle
import app.mapping.toRawTransactionModel
import app.ui.base.navigateSafely
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsDetailFragment
import lanvono.BaseEvent

class CashbookRecordsDetailTransactionClickAction(private val fragment: CashbookRecordsDetailFragment) : (CashbookTransactionModel, Int) -> Unit {
    override fun invoke(p1: CashbookTransactionModel, p2: Int) {
        val destination = fragment.navController.currentDestination
        // If another destination is current, for example after an earlier tap already navigated
        // away, the tap is ignored and no event is logged.
        if (destination != null && destination.id == R.id.cashbookRecordsDetailFragment) {
            fragment.appEvents.tracker.track(BaseEvent(null, "cb_historical_record_detail_entry_clicked"))
            val bundle = Bundle()
            val transaction = p1.transaction
            bundle.putParcelable("transaction", transaction.toRawTransactionModel())
            fragment.navigateSafely(
                R.id.action_cashbookRecordsDetailFragment_to_viewTransactionFragment,
                bundle
            )
        }
    }
}
