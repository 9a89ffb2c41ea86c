/*
 * Lists CashbookTransactionModel rows in TransactionViewHolder instances built from
 * CustomerListItemBinding. Each row receives its model, its position, a last-row flag and both
 * optional callbacks.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cashbook2.CashbookTransactionModel
import app.databinding2.CustomerListItemBinding
import app.ui.list.TransactionViewHolder

internal class CashbookTransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var onItemClick: ((CashbookTransactionModel, Int) -> Unit)? = null
    internal var onItemBind: ((CashbookTransactionModel, Int) -> Any)? = null

    /**
     * Replacing or editing this list does not redraw rows; notify the adapter afterwards.
     */
    var dataList: ArrayList<CashbookTransactionModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CustomerListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TransactionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast is sound since onCreateViewHolder only creates TransactionViewHolder. For 4 items,
     * position 3 is flagged last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TransactionViewHolder).bindTransaction(
            dataList[position], position, position == dataList.size - 1, onItemBind,
            onItemClick
        )
    }
}
