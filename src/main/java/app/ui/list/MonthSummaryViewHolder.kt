/*
 * Binds a CashbookRecordModel to a list row. It fills the month label and two amounts, toggles the
 * divider and the selection look, and wires click callbacks that report the item and its position.
 */
package app.ui.list

import android.view.View
import app.khata.ui2.BindableViewHolder
import app.databinding2.ListItemBinding
import app.extensions.ViewUtils
import app.util3.AppUtils
import cashbook2.CashbookRecordModel
import com.tech.bazaar.talnevik.R

/**
 * Row for one month: the month label from data.date, then cash in hand and balance.
 */
class MonthSummaryViewHolder(val binding: ListItemBinding) :
    BindableViewHolder<CashbookRecordModel>(binding.root) {

    var onItemClick: ((CashbookRecordModel, Int) -> Any?)? = null
    var onItemLongClick: ((CashbookRecordModel, Int) -> Unit)? = null

    override fun bind(
        item: CashbookRecordModel?,
        position: Int,
        isLastItem: Boolean,
        onItemClick: ((CashbookRecordModel, Int) -> Any?)?
    ) {
        this.onItemClick = onItemClick
        // This is cleared on every bind, so the long-press listener below returns false unless a
        // caller sets this field after bind.
        onItemLongClick = null
        item?.run {
            // The pattern gives a three-letter month, a comma and a four-digit year.
            binding.valueText.text = AppUtils.formatDayWithPattern("MMM, yyyy", data.date)
            ViewUtils.setAmount(binding.subtitleText, this.data.cashInHand, true)
            ViewUtils.setAmount(binding.titleText, this.data.balance, true)

            if (isLastItem) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }

        // A null item and enabled set to false both take the unselected branch: a gray background
        // behind the cash-in-hand amount and a white row.
        if (item?.enabled == true) {
            binding.headerBinding.firstView.visibility = View.VISIBLE
            binding.subtitleText.setBackgroundResource(R.color.colorTransparent)
            binding.container.setBackgroundResource(R.color.multiSelectHighLightColor)
        } else {
            binding.headerBinding.firstView.visibility = View.GONE
            binding.subtitleText.setBackgroundResource(R.color.colorLightGray)
            binding.container.setBackgroundResource(R.color.colorWhite)
        }

        // This uses the onItemClick parameter captured at bind time, not the field, and does
        // nothing for a null item.
        itemView.rootView.setOnClickListener { item?.let { onItemClick?.invoke(it, position) } }

        itemView.rootView.setOnLongClickListener { item?.let { onItemLongClick?.invoke(it, position) } != null }
    }
}
