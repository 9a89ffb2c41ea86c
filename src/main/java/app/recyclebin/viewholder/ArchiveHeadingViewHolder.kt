/*
 * Binds a heading row by picking one of three strings from its category; position, isLastInGroup
 * and itemAction go unused, so a heading has no tap action.
 */
package app.recyclebin.viewholder

import app.databinding2.SingleTextBindingBase
import archive.model.ArchiveCategory
import archive.model.ArchiveListItem
import archive.model.ArchivedHeading
import archive.model.ArchivedItem
import com.tech.bazaar.talnevik.R

/** The heading of an age group: how soon the items below it are deleted for good. */
class ArchiveHeadingViewHolder(val binding: SingleTextBindingBase) : ArchiveViewHolder(binding.root) {
    override fun bind(item: ArchiveListItem, position: Int, isLastInGroup: Boolean, itemAction: ((ArchivedItem, Int) -> Any?)?) {
        // The cast throws unless the adapter hands this holder ArchivedHeading items only, and the
        // when must cover every ArchiveCategory.
        binding.messageText.setText(
            when ((item as ArchivedHeading).archiveCategory) {
                ArchiveCategory.ONE_DAY -> R.string.archive_heading_one_day
                ArchiveCategory.FIFTEEN_DAYS -> R.string.archive_heading_fifteen_days
                ArchiveCategory.THIRTY_DAYS -> R.string.archive_heading_thirty_days
            }
        )
    }
}
