/*
 * Item click handler for the records detail list: it sends the record-day view-type position, the
 * full transaction list, the clicked index and the month label from textViewEmpty, under
 * "selectedDate", to the fragment's multi-select navigation.
 */
package app.callbacks

import android.os.Bundle
import app.list.ViewType
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsDetailFragment

class CashbookRecordsDetailDayClickAction(private val fragment: CashbookRecordsDetailFragment, private val items: ArrayList<CashbookTransactionModel>) : (CashbookTransactionModel, Int) -> Unit {
    override fun invoke(p1: CashbookTransactionModel, p2: Int) {
        val type: ViewType = ViewType.CASH_BOOK_RECORD_DAY
        val viewType: Int = type.position
        val bundle = Bundle()
        bundle.putString(
            "selectedDate",
            fragment.binding.textViewEmpty.getText().toString()
        )
        fragment.navigateToMultiSelect(viewType, items, p2, bundle)
    }
}
