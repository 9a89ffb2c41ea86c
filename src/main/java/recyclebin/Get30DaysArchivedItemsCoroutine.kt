package recyclebin

import com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel

/**
 * To get 30 days archived items
 */
suspend fun RecycleBinViewModel.get30DaysArchivedItems() {
    val summaryList = repository.buildSummaryItems()
    // The cast throws ClassCastException if the repository returns anything other than an
    // ArrayList.
    items.l(summaryList as ArrayList<*>)
}
