package app.recyclebin.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding2.AbstractEntryItemBinding
import app.extensions.setInitials
import app.util3.AppUtils
import archive.model.ArchiveListItem
import archive.model.ArchivedItem
import device.FormatUtils

/**
 * A deleted customer, entry or business: its icon, the customer's name (the business's for
 * cashbook entries and businesses), the amount in the entry type's colour and the entry's date.
 * A tap hands the item to the restore action.
 */
class ArchiveItemViewHolder(val binding: AbstractEntryItemBinding) : ArchiveViewHolder(binding.root) {
    override fun bind(item: ArchiveListItem, position: Int, isLastInGroup: Boolean, itemAction: ((ArchivedItem, Int) -> Any?)?) {
        val archived = item as ArchivedItem
        val title = archived.customerName ?: archived.businessName
        binding.entryImage.setImageResource(archived.icon)
        binding.initialsText.setInitials(title)
        binding.titleText.text = title
        val date = AppUtils.formatDayWithPattern("MMM, yy", archived.transactionAt)
        binding.descriptionText.text = archived.amount?.let { "Rs. ${FormatUtils.formatNumber(it)} · $date" } ?: date
        binding.descriptionText.setTextColor(ContextCompat.getColor(itemView.context, archived.titleColor))
        binding.separatorView.visibility = if (isLastInGroup) View.GONE else View.VISIBLE
        binding.rootLayout.setOnClickListener { itemAction?.invoke(archived, position) }
    }
}
