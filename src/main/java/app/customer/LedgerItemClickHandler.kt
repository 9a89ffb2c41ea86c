package app.customer

import android.os.Bundle
import app.ledger.TransactionItem
import app.list.ViewType
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import java.util.ArrayList

/**
 * Hands the clicked ledger position and the transactions to the fragment, together with the
 * customer-ledger view type.
 */
class LedgerItemClickHandler(
    private val fragment: CustomerDetailsFragment,
    private val transactions: ArrayList<TransactionItem>,
) : Function2<TransactionItem, Int, Unit> {
    override fun invoke(item: TransactionItem, position: Int) {
        // The clicked item is ignored; position indexes into transactions and the bundle starts
        // empty.
        fragment.navigateToMultiSelect(
            ViewType.CUSTOMER_LEDGER_VIEW_TYPE.position,
            transactions,
            position,
            Bundle(),
        )
    }
}
