/*
 * Click handler for a cashbook home list item: it passes the cashbook view-type position, the full
 * item list, the clicked index and the date label text under "selectedDate" to the fragment's
 * multi-select navigation.
 */
package app.callbacks

import android.os.Bundle
import app.list.ViewType
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment

class CashbookHomeDayClickAction(private val fragment: CashbookHomeFragment, private val items: ArrayList<CashbookTransactionModel>) : (CashbookTransactionModel, Int) -> Unit {
    override fun invoke(p1: CashbookTransactionModel, p2: Int) {
        val type: ViewType = ViewType.CASH_BOOK_VIEW_TYPE
        val viewType: Int = type.position
        val bundle = Bundle()
        bundle.putString(
            "selectedDate",
            fragment.binding.currentDateText.getText().toString()
        )
        fragment.navigateToMultiSelect(viewType, items, p2, bundle)
    }
}
