/*
 * Acts as a click callback on a ledger transaction. It navigates to the transaction view only when
 * the fragment reports the customer-details screen as its destination, passing the transaction as
 * a parcelable model along with the customer. It then logs the event whatever the destination. The
 * event parameters start from the clicked transaction; the transaction counts of the list given at
 * construction and the customer details are then added to the same map.
 */
package app.customer

import android.os.Bundle
import app.analytics.EventLogger
import device.formatNumber as format
import app.util3.AppUtils.Companion.formatDayWithPattern
import lanvono.BaseEvent
import app.ledger.TransactionItem
import app.ui.base.navigateSafely
import app.mapping.toRawTransactionModel as toParcelable
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import java.util.ArrayList
import kotlin.math.abs

/**
 * Opens the selected transaction in [com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerTransactionFragment] when the
 * customer-details screen is the destination, and fires the "view transaction clicked" event.
 */
class TransactionClickAction(
    private val fragment: CustomerDetailsFragment,
    private val transactions: ArrayList<TransactionItem>,
) : Function2<TransactionItem, Int, Unit> {
    override fun invoke(item: TransactionItem, position: Int) {
        val transaction = item.transactionWithBalance

        if (fragment.isCustomerDetailsDestination()) {
            val bundle =
                Bundle().apply {
                    putParcelable(
                        "transaction",
                        transaction.khataTransaction.toParcelable(),
                    )
                    putParcelable("customer", fragment.customer)
                }
            fragment
                .navigateSafely(
                    R.id.action_customerDetailsFragment_to_viewCustomerTransactionFragment,
                    bundle,
                )
        }
        val event = fragment.appEvents
        // Logging requires a customer; a null one throws even after navigation has happened.
        val customer = fragment.customer!!
        val transactionWithBalance = transactions
        val params =
            linkedMapOf<String, Any?>().apply {
                with(transaction.khataTransaction) {
                    // The amount's sign is dropped; for example, an amount of -250 is logged as
                    // "Rs " plus the formatted 250.
                    put("EKA_Amount", "Rs " + abs(amount.toInt()).format())
                    put("EKA_AmountDetails", notes)
                    val transactionDateString =
                        formatDayWithPattern("MMM, yy", transactionAt)
                    put("EKA_TransactionDate", transactionDateString)
                    put("EKA_TransactionType", transactionType.name)
                }
            }
        EventLogger.addTransactionCounts(params, transactionWithBalance)
        EventLogger.addCustomerDetails(params, customer)
        val eventType = "view_transaction_clicked"
        val baseEvent = BaseEvent(params, eventType)
        event.tracker.track(baseEvent)
    }

}
