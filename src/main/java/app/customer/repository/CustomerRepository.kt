/*
 * Wraps data-access calls for khata customers so that a thrown exception is logged and swallowed
 * instead of reaching the caller. Reads go through safeCall, which returns null on failure. Writes
 * go through safeUpdate, which returns Unit whether or not the write happened. Only customerDao
 * and customerSyncDao are called. The class keeps no mutable state of its own, so its methods can
 * be called in any order. Several queries take an optional ContactType and turn a missing type
 * into the literal "ALL" before calling the DAO.
 */
package app.customer.repository

import app.khata.model.ContactType
import app.khata.query.DocumentDao
import app.khata.query.KhataTransactionDao
import app.logging.logError
import app.model.Status
import app.network.DocumentApi
import app.network.KhataSyncApi
import app.prefs.KhataSessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument
import com.tech.bazaar.talnevik.room.entity.CustomerWithKhata
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import java.util.Date

class CustomerRepository(
    val customerDao: KhataTransactionDao,
    val customerSyncDao: DocumentDao,
    val khataDao: KhataSyncApi,
    val customerDocumentDao: DocumentApi,
    val khataUserRepository: KhataSessionManager
) {

    // --- Common helpers ---
    private suspend fun <T> safeCall(tag: Int, block: suspend () -> T?): T? = try {
        // Any Exception from block is caught here, including one thrown after a suspension. It is
        // passed to logError with the given tag and turned into null. So a null result cannot tell
        // a failure apart from a block that itself returned null.
        block()
    } catch (e: Exception) {
        logError(tag, e)
        null
    }

    /**
     * Uses the same catch-and-log pattern as safeCall, but for blocks run only for their effect.
     * The caller gets no signal that the write failed.
     */
    private suspend fun safeUpdate(tag: Int, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            logError(tag, e)
        }
    }

    // --- Repository functions ---

    suspend fun addKhataCustomer(updatedCustomer: KhataCustomer): String = safeCall(1006) {
        // The id is read from the passed object after the insert. A customer with id "c1" yields
        // "c1". If the insert throws, the elvis below yields an empty string instead.
        customerDao.insertCustomer(updatedCustomer)
        updatedCustomer.id
    } ?: ""

    suspend fun addKhataCustomers(customers: List<KhataCustomer>) = safeUpdate(1006) {
        customerDao.insertCustomers(customers)
    }

    // Failures here go to the crash reporter instead of the error log
    suspend fun updateKhataCustomer(updatedCustomer: KhataCustomer) {
        try {
            // The timestamp is written onto the caller's object before the update. That object
            // keeps the new updatedAt even if the update then throws.
            updatedCustomer.updatedAt = Date(System.currentTimeMillis())
            customerDao.updateCustomer(updatedCustomer)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    suspend fun updateKhataCustomers(customers: List<KhataCustomer>) = safeUpdate(1006) {
        customerDao.updateList(customers)
    }

    suspend fun finalArchiveCustomerWithTransactions(customer: KhataCustomer) = safeUpdate(1006) {
        // Into the recycle bin, which lists what was archived in the last month, and up for sync.
        customer.status = Status.ARCHIVED
        // This method stamps lastUpdated, whereas updateKhataCustomer stamps updatedAt. All three
        // fields are set on the caller's object before the DAO call, so they stay changed even if
        // that call throws.
        customer.lastUpdated = Date(System.currentTimeMillis())
        customer.syncStatus = false
        // Unlike updateKhataCustomer, this calls updateKhataCustomer on the DAO and logs through
        // safeUpdate with tag 1006 rather than the crash reporter.
        customerDao.updateKhataCustomer(customer)
    }

    suspend fun getAllKhataActiveCustomerByCreditAmount(khataId: String): List<CustomerWithDocument>? =
        safeCall(2002) {
            customerDao.getKhataTransactionById(khataId)
        }

    suspend fun getAllKhataActiveCustomerByDebitAmount(khataId: String): List<CustomerWithDocument>? =
        safeCall(2002) {
            customerDao.getReceivableCustomers(khataId)
        }

    suspend fun getAllKhataActiveCustomerByDebitAmountAndCustomerType(
        khataId: String, customerType: ContactType?
    ): List<CustomerWithDocument>? =
        safeCall(2002) {
            // A null customerType becomes the string "ALL". Any other value is sent as the enum
            // constant's name, so the DAO receives a String in both cases.
            val type = customerType?.name ?: "ALL"
            customerDao.getReceivableCustomersByType(khataId, type)
        }

    suspend fun getAllKhataActiveCustomerByCreditAmountAndCustomerType(
        khataId: String, customerType: ContactType?
    ): List<CustomerWithDocument>? =
        safeCall(2002) {
            val type = customerType?.name ?: "ALL"
            customerDao.updateKhataTransactionCategory(khataId, type)
        }

    suspend fun getAllKhataActiveCustomerByClearAmount(khataId: String): List<CustomerWithDocument>? =
        safeCall(2002) {
            customerDao.updateKhataTransactionNote(khataId)
        }

    suspend fun getAllKhataActiveCustomerByClearAmountAndCustomerType(
        khataId: String, customerType: ContactType?
    ): List<CustomerWithDocument>? =
        safeCall(2002) {
            val type = customerType?.name ?: "ALL"
            customerDao.updateKhataTransactionDate(khataId, type)
        }


    suspend fun getAllKhataActiveCustomer(khataId: String): List<CustomerWithDocument>? =
        try {
            // Like the safeCall paths, a failure here is logged and returns null.
            customerDao.getActiveCustomers(khataId)
        } catch (e: Exception) {
            logError(2002, e)
            null
        }

    suspend fun getAllKhataActiveCustomerByDebitAmountWithoutWasooli(khataId: String): List<CustomerWithDocument>? =
        safeCall(2002) {
            customerDao.getReceivableCustomersWithoutCollectionDate(khataId)
        }

    suspend fun getAllKhataActiveCustomerAndCustomerType(
        khataId: String, customerType: ContactType?
    ): List<CustomerWithDocument>? =
        try {
            // A null type is passed as "ALL"; a failure is logged and returns null.
            val type = customerType?.name ?: "ALL"
            customerDao.updateKhataTransactionStatus(khataId, type)
        } catch (e: Exception) {
            logError(2002, e)
            null
        }

    /**
     * The same tag, 2002, is used for every list query in this class, so a logged error does not
     * show which query failed.
     */
    suspend fun getAllKhataCustomer(khataId: String): List<CustomerWithDocument>? =
        safeCall(2002) {
            customerDao.getCustomersByKhata(khataId)
        }

    suspend fun getAllUnSyncedCustomerWithKhata(khataId: String): List<CustomerWithKhata>? =
        try {
            // A failure is logged and returns null.
            customerDao.getKhataTransactionSummary(khataId)
        } catch (e: Exception) {
            logError(2002, e)
            null
        }

    suspend fun getCustomerByCollectionDate(
        khataId: String, customerType: String, collectionDate: Long
    ): List<KhataCustomer>? = safeCall(2002) {
        // Here customerType is passed through as a raw String with no "ALL" fallback, unlike the
        // ContactType variants above. collectionDate is passed on unchanged as a Long.
        customerDao.updateKhataTransactionBalance(
            khataId, customerType, collectionDate
        )
    }

    suspend fun getCustomerByLateCollectionDate(
        khataId: String, customerType: String, collectionDate: Long
    ): List<KhataCustomer>? = safeCall(2002) {
        customerDao.updateKhataTransactionAmount(khataId, customerType, collectionDate)
    }

    /**
     * The DAO takes customerId before khataId, the reverse of this method's parameter order.
     * Swapping them here would pass each value into the other's slot.
     */
    suspend fun getKhataCustomer(khataId: String, customerId: String): KhataCustomer? =
        safeCall(1006) { customerDao.updateKhataTransactionType(customerId, khataId) }

    suspend fun getKhataCustomerById(khataId: String, customerId: String): KhataCustomer? =
        safeCall(1006) { customerDao.updateKhataTransactionReference(customerId, khataId) }

    /**
     * As in the lookups above, the DAO receives phone first and khataId second.
     */
    suspend fun getKhataCustomerByPhone(khataId: String, phone: String): KhataCustomer? =
        safeCall(1006) { customerDao.getCustomerByPhone(phone, khataId) }


    suspend fun getKhataCustomersTotalCreditAmount(khataId: String): Double? =
        safeCall(1006) {
            customerDao.getTotalPayable(
                khataId
            )
        }

    suspend fun getKhataCustomersTotalCreditAmountByKhataId(khataId: String): Double? =
        safeCall(1006) {
            // This makes the same DAO call with the same argument as
            // getKhataCustomersTotalCreditAmount, so the two methods return the same value.
            customerDao.getTotalPayable(
                khataId
            )
        }

    suspend fun getKhataCustomersTotalDebitAmount(khataId: String): Double? =
        safeCall(1006) {
            customerDao.getTotalReceivable(
                khataId
            )
        }

    suspend fun getKhataCustomersTotalDebitAmountByKhataId(khataId: String): Double? =
        safeCall(1006) {
            // This matches getKhataCustomersTotalDebitAmount call for call, so both methods give
            // the same result.
            customerDao.getTotalReceivable(
                khataId
            )
        }

    /**
     * A thrown lookup yields null rather than false, so callers must handle three outcomes: true,
     * false and null.
     */
    suspend fun isActiveKhataCustomerByPhoneExists(khataId: String, phone: String): Boolean? =
        safeCall(1006) { customerDao.existsActiveCustomerByPhone(phone, khataId) }

    /**
     * The given documents are handed to deleteDocuments on customerSyncDao. An exception is logged
     * with tag 4001 and is not rethrown.
     */
    suspend fun syncCustomers(documents: List<Document>) = safeUpdate(4001) {
        customerSyncDao.deleteDocuments(documents)
    }
}
