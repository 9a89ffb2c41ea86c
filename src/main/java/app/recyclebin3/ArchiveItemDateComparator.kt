/*
 * Casts both elements to ArchivedItem, so the sorted list must hold only that type.
 */
package app.recyclebin3

import archive.model.ArchivedItem

// Orders archived items by last update, descending.
class ArchiveItemDateComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        val leftModel = left as ArchivedItem
        val rightModel = right as ArchivedItem
        // The swapped arguments also put an item with a null lastUpdated after any dated item.
        return compareValues(rightModel.lastUpdated, leftModel.lastUpdated)
    }
}
