package app.ui.list

import android.view.View
import app.khata.ui2.BindableViewHolder
import app.databinding2.ListItemBinding
import app.extensions.ViewUtils
import app.util3.AppUtils
import cashbook2.CashbookRecordModel
import com.tech.bazaar.talnevik.R

/**
 * Row for one month: the month label from record.date, then cash in hand and balance.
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
        onItemLongClick = null
        // A null item leaves the texts and separator as the recycled view had them. The highlight
        // and both listeners below are still reset.
        item?.run {
            binding.valueText.text = AppUtils.formatDayWithPattern("MMM, yyyy", record.date)
            ViewUtils.setAmount(binding.textViewCashInHand, this.record.cashInHand, true)
            ViewUtils.setAmount(binding.textViewBalance, this.record.balance, true)

            if (isLastItem) {
                binding.viewSeparator.visibility = View.GONE
            } else {
                binding.viewSeparator.visibility = View.VISIBLE
            }
        }

        // A null item counts as unselected. Each branch sets all three views, so a recycled row
        // never keeps another row's highlight.
        if (item?.enabled == true) {
            binding.highlightedView.selectedLineView.visibility = View.VISIBLE
            binding.textViewCashInHand.setBackgroundResource(R.color.colorTransparent)
            binding.container.setBackgroundResource(R.color.multiSelectHighLightColor)
        } else {
            binding.highlightedView.selectedLineView.visibility = View.GONE
            binding.textViewCashInHand.setBackgroundResource(R.color.colorLightGray)
            binding.container.setBackgroundResource(R.color.colorWhite)
        }

        itemView.rootView.setOnClickListener(
            MonthClickHandler(
                onItemClick,
                item,
                position,
                0
            )
        )

        // Gets null rather than a callback, in line with onItemLongClick being cleared above.
        itemView.rootView.setOnLongClickListener(
            MonthLongClickHandler(
               null,
                item,
                position,
                0
            )
        )
    }
}
