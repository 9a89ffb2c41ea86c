/*
 * Undoes archiving for one recycle-bin item by dispatching on its archive type to the matching DAO
 * restore call. For customers, debits and credits it then marks the customer and the business's
 * khata as up to date through the TalneVikUseCase, but only after the DAO restore. Cashbook
 * entries and businesses are restored through their own DAOs with no such flags.
 */
package app.recyclebin3

import talnevik.usecase.TalneVikUseCase
import app.business.repository.BusinessRepository
import archive.model.ArchiveType
import archive.model.ArchivedItem
import app.archive.RecycleBinRepository
import java.util.Date

class RestoreUseCase(val repository: RecycleBinRepository, val customerStore: TalneVikUseCase,val recycleBin: BusinessRepository) {

    /**
     * Restores the customer record first, then marks it and its business's khata up to date, so
     * both flags follow the restored data.
     */
    suspend fun restoreCustomer(customerId: String, businessId: String) {
        repository.customerDao.restoreCustomerRecord(customerId = customerId)
        customerStore.setCustomerUpToDate(customerId = customerId, businessId = businessId)
        customerStore.setKhataUpToDateByBusinessId(businessId = businessId)
    }

    suspend fun restoreData(archive: ArchivedItem): Boolean {
        when (archive.archiveType) {
            ArchiveType.CUSTOMER -> {
                restoreCustomer(customerId = archive.referenceId, businessId = archive.businessId)
            }

            ArchiveType.DEBIT, ArchiveType.CREDIT -> {
                repository.customerDao.restoreTransaction(transactionId = archive.referenceId)
                customerStore.setCustomerUpToDate(customerId = archive.customerId.toString(), businessId = archive.businessId)
                customerStore.setKhataUpToDateByBusinessId(businessId = archive.businessId)
            }

            ArchiveType.IN, ArchiveType.OUT -> {
                // Cashbook entries are restored without setting customer or khata sync flags.
                repository.ledgerDao.restoreLedger(ledgerId = archive.referenceId)
            }

            ArchiveType.BUSINESS -> {
                // Takes the current epoch milliseconds as the business's lastUpdated value.
                val timestamp = Date(System.currentTimeMillis()).time
                recycleBin.businessDao.activate(id = archive.referenceId, lastUpdated = timestamp)
            }

            else -> {}
        }
        // Returns true for every archive type, including types that fall into the empty else
        // branch and restore nothing.
        return true
    }
}
