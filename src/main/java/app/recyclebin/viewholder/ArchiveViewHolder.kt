package app.recyclebin.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import archive.model.ArchiveListItem
import archive.model.ArchivedItem

/** A recycle bin row: a heading or a deleted item; isLastInGroup is true for the last row before the next heading. */
abstract class ArchiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ArchiveListItem, position: Int, isLastInGroup: Boolean, itemAction: ((ArchivedItem, Int) -> Any?)?)
}
