/*
 * Binds report transaction items into rows. Each row shows the date, the amount in one of two
 * columns chosen by entry type, and the customer name. The separator is hidden under the last row
 * only. The click listener is read at bind time, so a new itemClickListener reaches a row only
 * when that row is bound again.
 */
package app.khata.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractItemTransactionBinding
import app.extensions.ViewUtils
import app.model.EntryType
import app.util3.AppUtils
import app.report.ReportTransactionItem
import transaction.ui.ItemViewHolder

class TransactionAdapter : RecyclerView.Adapter<ItemViewHolder>() {
  var items: ArrayList<ReportTransactionItem> = ArrayList()

  var itemClickListener: ((ReportTransactionItem, Int) -> Any?)? = null

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = items.get(position)
    // isLast uses the current list size, so with 5 items only position 4 hides its separator.
    val isLast = position == items.size - 1
    val clickListener = itemClickListener
    holder.itemClickListener = clickListener
    val binding = holder.binding
    val transaction = item.transaction

    binding.dateView.text =
      AppUtils.formatDayWithPattern("MMM, yy", transaction.transactionAt)

    val entryType = transaction.transactionType
    val amount = transaction.amount
    val debit: TextView = binding.creditView
    val credit: TextView = binding.balanceView

    // DEBIT amounts go into creditView and every other type into balanceView. The other column is
    // cleared because reused holders would otherwise keep an old amount.
    if (entryType == EntryType.DEBIT) {
      ViewUtils.setAmountText(debit, amount, false)

      credit.text = ""
    } else {

      ViewUtils.setAmountText(credit, amount, false)
      debit.text = ""

    }

    val separator: View = binding.separatorView
    if (isLast) {
      separator.visibility = View.GONE
    } else {
      separator.visibility = View.VISIBLE
    }

    val customer = item.customer
    val customerName = customer?.name


    // A missing customer leaves this text null, so the view shows nothing.
    binding.debitView.text = customerName

    // The click passes the item and position captured when the row was bound.
    holder.itemView.rootView.setOnClickListener(
      View.OnClickListener { clickListener?.invoke(item, position) })
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = AbstractItemTransactionBinding.inflate(
      inflater,
      parent,
      false
    )
    return ItemViewHolder(binding)
  }
}
