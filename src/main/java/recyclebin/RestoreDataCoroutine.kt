package recyclebin

import archive.model.ArchiveItem
import archive.model.ArchivedItem
import com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel

suspend fun RecycleBinViewModel.restoreData(recycleItem: ArchivedItem) {
    // The restore runs first, so if it throws, no recover event is logged.
    loading.l(mapper.restoreItem(input = recycleItem))
    when (recycleItem.archiveType) {
        ArchiveItem.Customer -> {
            sessionStore.trackEvent("Customer_recover_karein_clicked")
        }

        ArchiveItem.Khata, ArchiveItem.ReplicateKhata -> {
            sessionStore.trackEvent("Khata_entry_recover_karein_clicked")
        }

        ArchiveItem.CashBookEntry, ArchiveItem.CashBook -> {
            sessionStore.trackEvent("Cashbook_entry_recover_karein_clicked")
        }

        ArchiveItem.Business -> {
            sessionStore.trackEvent("Business_recover_karein_clicked")
        }

        else -> {}
    }

}
