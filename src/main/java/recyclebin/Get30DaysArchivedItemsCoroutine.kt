/*
 * Loads summary items from the repository and publishes them through the view model's items
 * holder.
 */
package recyclebin

import com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel

/**
 * To get 30 days archived items
 */
internal suspend fun RecycleBinViewModel.get30DaysArchivedItems() {
    val summaryList = repository.buildSummaryItems()
    items.value = summaryList
}
