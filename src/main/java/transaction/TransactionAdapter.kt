/*
 * Shows TransactionItem rows in a RecyclerView, each inflated from list_item_transaction and bound
 * by a TransactionViewHolder. Each bind passes the holder the payload and bound callbacks plus the
 * adapter-wide selection flag. When any holder's animation ends, the flag becomes true for every
 * later bind, and onSelectionChanged fires.
 */
package transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import transaction.ui.TransactionViewHolder
import androidx.databinding.DataBindingUtil
import app.databinding2.SummaryCardBinding
import com.tech.bazaar.talnevik.R
import app.ledger.TransactionItem

class TransactionAdapter(val editable: Boolean) : RecyclerView.Adapter<TransactionViewHolder>() {

    /**
     * getItemCount and binding read this list directly, so callers must notify the adapter after
     * changing it.
     */
    var transactionList = arrayListOf<TransactionItem>()
    override fun getItemCount(): Int {
        return transactionList.size
    }

    /**
     * Set to true once any holder reports its animation end; nothing in this adapter sets it back
     * to false.
     */
    var selectionActive = false

    var onSelectionChanged: (() -> Unit)? = null
    var onItemBound: ((TransactionItem, Int) -> Unit)? = null
    var itemPayloadProvider: ((TransactionItem, Int) -> Any)? = null
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactionList[position]
        // With 5 items, only position 4 is flagged as the last row.
        val isLast = position == transactionList.size - 1
        val payloadProducer = itemPayloadProvider
        val boundCallback = onItemBound
        val restoreSelection = selectionActive

        // Each bind replaces the holder's previous end handler, so a recycled holder reports
        // through the current adapter state.
        holder.onAnimationEnd = animationEnd@{
            selectionActive = true
            onSelectionChanged?.invoke()
        }

        // Uses the flag read at bind time, before this holder's own animation could change it.
        holder.animationFinished = restoreSelection
        holder.bindItem(transaction, position, isLast, payloadProducer, boundCallback)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TransactionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding: SummaryCardBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_transaction, parent, false)
        return TransactionViewHolder(
            binding, editable
        )
    }

}
