/*
 * Binds one CashbookTransactionModel to a list row: the time, an optional remark, the amount in
 * either the in or the out column, the separator and the selection look. bind delegates to
 * bindTransaction with no long-click handler, so callers that need long presses call
 * bindTransaction directly. Both click listeners capture the handlers passed in rather than
 * reading the fields later.
 */
package app.ui.list

import app.databinding2.CustomerListItemBinding
import app.extensions.ViewUtils
import app.khata.ui2.BindableViewHolder
import app.model.EntryType
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.talnevik.R
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionViewHolder(val binding: CustomerListItemBinding) :
    BindableViewHolder<CashbookTransactionModel>(binding.root) {

    var onItemClick: ((CashbookTransactionModel, Int) -> Any?)? = null
    var onItemLongClick: ((CashbookTransactionModel, Int) -> Unit)? = null

    override fun bind(
        item: CashbookTransactionModel?,
        position: Int,
        isLastItem: Boolean,
        onItemClick: ((CashbookTransactionModel, Int) -> Any?)?
    ) {
        bindTransaction(item, position, isLastItem, onItemClick, null)
    }

    fun bindTransaction(
        item: CashbookTransactionModel?,
        position: Int,
        isLastItem: Boolean,
        onItemClick: ((CashbookTransactionModel, Int) -> Any?)?,
        onItemLongClick: ((CashbookTransactionModel, Int) -> Unit)?
    ) {
        this.onItemClick = onItemClick
        this.onItemLongClick = onItemLongClick
        item?.run {
            // Only the time of day is shown, in 12-hour form with an English AM/PM marker, so
            // 14:05 becomes 02:05 PM.
            val transactionAt = transaction.transactionAt
            val transactionTimeStr =
                SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Timestamp(transactionAt.time))
            binding.textViewDate.text = transactionTimeStr

            // A null or empty remark hides the notes view without clearing its text.
            transaction.remark.let {
                if (it.isNullOrEmpty()){
                    ViewUtils.hide(binding.textViewNotes)
                }else{
                    ViewUtils.show(binding.textViewNotes)
                    binding.textViewNotes.text = it
                }
            }


            // Every type other than EntryType.IN goes in the out column. The other column is set
            // to empty text so that a reused row does not keep an old amount there.
            if (transaction.transactionType == EntryType.IN) {
                ViewUtils.setAmount(binding.textViewInAmount, transaction.amount, false)
                binding.textViewOutAmount.text = ""
            } else {

                ViewUtils.setAmount(binding.textViewOutAmount, transaction.amount, false)
                binding.textViewInAmount.text = ""
            }

            if (isLastItem) {
                ViewUtils.hide(binding.viewSeparator)
            } else {
                ViewUtils.show(binding.viewSeparator)
            }
        }

        // A null item and enabled set to false both restore the unselected look.
        if (item?.enabled == true) {
            ViewUtils.show(binding.selectedItemInclude.firstView)
            binding.textViewOutAmount.setBackgroundResource(R.color.colorTransparent)
            binding.rootLayout.setBackgroundResource(R.color.multiSelectHighLightColor)
        } else {
            ViewUtils.hide(binding.selectedItemInclude.firstView)

            binding.textViewOutAmount.setBackgroundResource(R.color.colorLightGray)
            binding.rootLayout.setBackgroundResource(R.color.colorWhite)
        }

        itemView.rootView.apply {
            setOnClickListener { item?.let { onItemClick?.invoke(it, position) } }
            // The listener returns true, consuming the long press, only when both the item and a
            // long-click handler exist. Rows bound through bind pass null, so the press is
            // reported as unhandled.
            setOnLongClickListener { item?.let { onItemLongClick?.invoke(it, position) } != null }
        }
    }
}
