package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.business.repository.BusinessRepository
import app.customer.repository.CustomerRepository
import app.khata.query.KhataTransactionDaoImpl
import app.khata.sync.SyncState
import app.model.AttachmentType
import app.model.Status
import app.sync2.SyncBusinessUseCase
import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerBatchRequestModel
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionBatchRequestModel
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionRequestModel
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import transaction.repository.TransactionRepository
import ui.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The sync that the last-sync screen forces, the screens start and the hourly backup worker runs: the
 * businesses made or renamed on the phone, with their khatas and cashbooks, go up to the backend, then
 * the customers and ledger entries made or changed on the phone, each marked synced under the
 * backend's id. syncStatus reads UN_SYNCED until a sync has run (the sign-in screen starts the first
 * download on its first value), SYNCING while it runs, then SYNCED when no business is left unsynced,
 * else UN_SYNCED.
 */
class SyncUseCase(
    private val syncBusinessUseCase: SyncBusinessUseCase,
    private val businessRepository: BusinessRepository,
    private val customerRepository: CustomerRepository,
    private val transactionRepository: TransactionRepository
) {

    val syncStatus = MutableLiveData<SyncState>(SyncState.UN_SYNCED)

    suspend operator fun invoke() = startSync()

    suspend fun startSync() {
        syncStatus.postValue(SyncState.SYNCING)
        syncBusinessUseCase.sync()
        try {
            for (business in businessRepository.businessDao.getActiveBusinesses())
                business.externalId?.let { syncLedger(business.id, it) }
        } catch (e: IOException) {
            e.message
        }
        val left = businessRepository.getUnSyncedBusinesses()
        syncStatus.postValue(if (left.isEmpty()) SyncState.SYNCED else SyncState.UN_SYNCED)
    }

    /**
     * Marks a row synced under the backend's id, unless it was changed since it was sent (its
     * [changedAt] column moved on): then it stays unsynced, to go up with the next sync.
     */
    private suspend fun markSynced(table: String, id: String, externalId: String?, state: String, changedAt: Long) = withContext(Dispatchers.IO) {
        val column = if (table == "khataCustomer") "updated_at" else "last_updated"
        (customerRepository.customerDao as KhataTransactionDaoImpl).database.openHelper.writableDatabase.execSQL(
            "UPDATE $table SET sync_status = 1, external_id = ?, state = ? WHERE id = ? AND $column = ?",
            arrayOf(externalId, state, id, changedAt)
        )
    }

    /** Customers first, so that the entries sent next name customers the backend knows. */
    private suspend fun syncLedger(businessId: String, serverId: String) {
        val api = customerRepository.khataDao
        val customers = customerRepository.getAllUnSyncedCustomerWithKhata(businessId).orEmpty()
        if (customers.isNotEmpty()) {
            val request = LanvonoCustomerBatchRequestModel(customers.map { AppUtils.toCustomerRequest(it) }).apply { this.businessId = serverId }
            val sent = api.syncCustomers(request).body() ?: return
            for (customer in customers.map { it.khataCustomer }) sent.customers[customer.externalId ?: customer.id]?.let {
                markSynced("khataCustomer", customer.id, it.id ?: customer.externalId, sent.sync.state, customer.updatedAt.time)
            }
        }
        // The voice notes go up before the entries, which name them by the backend's id.
        transactionRepository.uploadUnSyncedVoiceNotes()
        // An entry whose voice note is not up yet (saved while this sync ran) waits for the next sync: sent now, it would name no note and be marked synced.
        val entries = transactionRepository.khataDao.deleteKhataCustomer(businessId).map { it.khataTransaction }
            .filter { e -> transactionRepository.documentDao.getDocumentsByType(e.id).none { it.type == AttachmentType.VOICE_NOTE && !it.isSynced } }
        if (entries.isEmpty()) return
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val request = LanvonoTransactionBatchRequestModel(entries.map {
            LanvonoTransactionRequestModel(it.externalId ?: it.id, it.khataCustomerId, it.amount, it.transactionType.name,
                it.transactionMode.name, format.format(it.transactionAt), it.notes, Status.valueOf(it.status.name),
                transactionRepository.documentDao.getDocumentsByType(it.id).filter { d -> d.isSynced }.map { d -> TransactionDocuments(d.note ?: d.name, null, d.type.mimeType, d.type.name) }, it.lastUpdated.time)
        }).apply { this.businessId = serverId }
        val sent = api.syncTransactions(request).body() ?: return
        for (entry in entries) sent.transactions[entry.externalId ?: entry.id]?.let {
            markSynced("khataTransaction", entry.id, it.id ?: entry.externalId, sent.sync.state, entry.lastUpdated.time)
        }
    }
}
