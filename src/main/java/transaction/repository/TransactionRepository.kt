/*
 * Wraps the khata, cashbook and document DAOs plus a file-upload API behind suspend functions.
 * Most write methods hand their argument straight to one DAO call inside a try block and log any
 * exception under one fixed code, so callers get no signal of failure. The two read methods keep
 * only rows whose customer is ACTIVE. Voice-note upload reads notes from the document DAO, sends
 * each file through the upload API and writes the changed note back.
 */
package transaction.repository

import app.network.CashbookApi
import app.network.DocumentApi
import app.network.KhataSyncApi
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer
import app.khata.query.CashbookDao
import app.khata.query.DocumentDao
import app.khata.query.KhataTransactionDao
import app.khata.entity.ReferenceEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.model.Status
import app.attachment.AttachmentType
import app.shared.createDocumentPart
import java.io.File
import app.logging.logError as loge
import java.util.Date

/**
 * Repository for khata and cashbook transactions and documents.
 */
class TransactionRepository(
    val khataDao: KhataTransactionDao,
    val cashbookDao: CashbookDao,
    val documentDao: DocumentDao,
    private val queueDao: KhataSyncApi,
    private val preferences: CashbookApi,
    val settings: DocumentApi
) {

    // CashbookTransaction repo methods
    suspend fun addCashbookTransaction(transaction: CashbookTransaction) {
        // Any exception is caught and logged, so the call returns normally whether or not the
        // write happened.
        try {
            cashbookDao.updateCashbookTransaction(transaction)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }

    /**
     * The whole list goes to the DAO in one call; an exception is logged and swallowed, so the
     * caller gets no signal of whether anything was written.
     */
    suspend fun addCashbookTransactions(cashbookTransaction: List<CashbookTransaction>) {
        try {
            cashbookDao.updateCashbookTransactions(cashbookTransaction)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }

    /**
     * Filtering happens in memory after the DAO returns. A row whose khataCustomer is null fails
     * the check, since null never equals Status.ACTIVE, so it is dropped along with inactive
     * customers.
     */
    suspend fun getAllActiveTransaction(id: String) = khataDao.getKhataCustomerById(id)
        .filter { it.khataCustomer?.status == Status.ACTIVE }

    /**
     * The dates go to the DAO as epoch milliseconds via Date.time, in the order start, end, then
     * id. Exceptions from these read methods are not caught and reach the caller.
     */
    suspend fun getAllActiveTransactionsWithCustomerByDateFilter(
        id: String, startDate: Date, endDate: Date
    ) = khataDao.getTransactionsWithCustomerByDate(startDate.time, endDate.time, id)
        .filter { it.khataCustomer?.status == Status.ACTIVE }


    suspend fun insertInDeleteQueue(referenceEntity: ReferenceEntity) {
        try {
            khataDao.updateKhataCustomerBalance(referenceEntity)
        } catch (e: Exception) {
            // Failures go to the crash reporter and are not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    suspend fun updateCashbookTransaction(cashbookTransactionEntity: CashbookTransaction) {
        try {
            // lastUpdated is set on the caller's own object before the write, so it stays changed
            // even if the DAO call then throws.
            val now = Date((System.currentTimeMillis()))
            cashbookTransactionEntity.lastUpdated=now
            cashbookDao.updateCashbookRecord(cashbookTransactionEntity)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }

    suspend fun updateCashbookTransactions(cashbookTransactions: List<CashbookTransaction>) {
        try {
            // The list is passed unchanged to the DAO's deleteCashbookEntries. Nothing here stamps
            // lastUpdated, unlike the single-item update above.
            cashbookDao.deleteCashbookEntries(cashbookTransactions)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }


    //KhataTransaction Repo methods
    suspend fun addKhataTransaction(khataTransactionEntity: KhataTransaction) {
        try {
            khataDao.updateKhataTransactionRecord(khataTransactionEntity)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }

    suspend fun addKhataTransactions(khataTransactionEntity: List<KhataTransaction>) {
        try {
            khataDao.insertKhataTransactions(khataTransactionEntity)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }

    suspend fun insertDocuments(documents: List<Document>){
        // There is no try block here, so a DAO exception propagates to the caller, unlike the
        // other write methods.
        documentDao.deleteDocuments(documents)
    }

    /**
     * The voice notes recorded on the phone go up to the backend one by one; each one kept there is
     * marked synced under the backend's id (the one its download asks for) and keeps its local file.
     */
    suspend fun uploadUnSyncedVoiceNotes() {
        // Each note gets its own try block, so a failed upload or write is logged and the loop
        // moves on to the next note.
        for (note in documentDao.clearDocuments()) {
            try {
                val response = settings.uploadFile(AttachmentType.VOICENOTES, File(note.path).createDocumentPart(note.type.mimeType))
                // A response without a body skips the note, leaving its fields unchanged and
                // writing nothing for it.
                val body = response.body() ?: continue
                note.note = body.id
                note.syncStatus = true
                // If this write throws, the note object keeps its new id and sync flag in memory;
                // the failure is only logged and not retried here.
                documentDao.updateDocument(note)
            } catch (e: Exception) {
                loge(1006, e)
            }
        }
    }

    suspend fun updateKhataTransaction(khataTransactionEntity: KhataTransaction) {
        try {
            val now = Date((System.currentTimeMillis()))
            // As with the cashbook update, the timestamp lands on the passed object before the DAO
            // call.
            khataTransactionEntity.lastUpdated = now
            khataDao.updateKhataTransactionEntity(khataTransactionEntity)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }

    suspend fun updateKhataTransactions(khataTransactionEntity: List<KhataTransaction>) {
        try {
            // The list goes to the DAO's updateKhataCustomers as it is, with no lastUpdated stamp.
            khataDao.updateKhataCustomers(khataTransactionEntity)
        } catch (e: Exception) {
            loge(1006, e)
        }
    }


}
