/*
 * Restores an archived item through the mapper and stores its result in loading. Then it records
 * one tracking event chosen by the item's archive type.
 */
package recyclebin

import archive.model.ArchiveType
import archive.model.ArchivedItem
import com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel

internal suspend fun RecycleBinViewModel.restoreData(recycleItem: ArchivedItem) {
    loading.value = mapper.restoreData(recycleItem)
    // Credit and debit share one event, and in and out share another; any other type records
    // nothing, even though the mapper call has already run.
    when (recycleItem.archiveType) {
        ArchiveType.CUSTOMER -> {
            sessionStore.trackEvent("Customer_recover_karein_clicked")
        }

        ArchiveType.CREDIT, ArchiveType.DEBIT -> {
            sessionStore.trackEvent("Khata_entry_recover_karein_clicked")
        }

        ArchiveType.IN, ArchiveType.OUT -> {
            sessionStore.trackEvent("Cashbook_entry_recover_karein_clicked")
        }

        ArchiveType.BUSINESS -> {
            sessionStore.trackEvent("Business_recover_karein_clicked")
        }

        else -> {}
    }

}
