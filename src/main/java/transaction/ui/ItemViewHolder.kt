/*
 * Holds a row's transaction-item binding plus an optional click callback, initially null, that
 * receives the item and an Int status.
 */
package transaction.ui

import androidx.recyclerview.widget.RecyclerView
import app.report.ReportTransactionItem
import app.databinding2.AbstractItemTransactionBinding

class ItemViewHolder(val binding: AbstractItemTransactionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var itemClickListener: ((item: ReportTransactionItem, status:Int) -> Any?)? = null
}
