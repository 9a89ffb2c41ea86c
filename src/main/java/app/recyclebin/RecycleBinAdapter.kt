/*
 * Shows recycle bin entries as one flat list that mixes heading rows and item rows. The view type
 * is the ordinal of ItemViewType, chosen by whether the entry is an ArchivedHeading, and
 * onCreateViewHolder inflates the matching layout and holder for it. When a row is bound, its
 * holder gets the entry, its position, whether it ends its group, and itemAction.
 */
package app.recyclebin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractEntryItemBinding
import app.databinding2.SingleTextBindingBase
import archive.model.ArchiveListItem
import archive.model.ArchivedHeading
import archive.model.ArchivedItem
import app.recyclebin.viewholder.ArchiveHeadingViewHolder
import app.recyclebin.viewholder.ArchiveItemViewHolder
import app.recyclebin.viewholder.ArchiveViewHolder
import com.tech.bazaar.talnevik.R

class RecycleBinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to every holder on bind; it stays null until a caller sets it.
     */
    var itemAction: ((ArchivedItem, Int) -> Any?)? = null
    var archiveList = ArrayList<ArchiveListItem>()

    override fun getItemCount(): Int = this.archiveList.size

    override fun getItemViewType(position: Int): Int {
        return if (this.archiveList[position] is ArchivedHeading) {
            ItemViewType.ArchiveHeading.ordinal
        } else {
            ItemViewType.ArchiveItem.ordinal
        }
    }

    /**
     * An entry ends its group when the next entry is a heading or it is the final entry. In
     * [Heading, Item, Item, Heading, Item], positions 2 and 4 end a group and position 0 does not.
     * The cast assumes both holder types are ArchiveViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArchiveViewHolder).bind(this.archiveList[position], position,
                ((this.archiveList.getOrNull(position + 1) is ArchivedHeading) ||
                        (position == this.archiveList.size - 1)), this.itemAction)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemViewType.ArchiveHeading.ordinal) {
            ArchiveHeadingViewHolder(DataBindingUtil.inflate<SingleTextBindingBase>(inflater,
                    R.layout.list_item_recycle_bin_heading,
                    parent, false))
        } else {
            ArchiveItemViewHolder(DataBindingUtil.inflate<AbstractEntryItemBinding>(inflater,
                    R.layout.list_item_recycle_bin,
                    parent, false))
        }
    }

    /**
     * The ordinals serve as view type ids, so reordering the constants changes them.
     */
    enum class ItemViewType { ArchiveHeading, ArchiveItem; }

}
