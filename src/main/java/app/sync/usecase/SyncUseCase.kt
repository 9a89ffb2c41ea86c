package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.business.repository.BusinessRepository
import app.customer.repository.CustomerRepository
import app.khata.sync.SyncState
import app.model.Status2
import app.sync2.SyncBusinessUseCase
import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerBatchRequestModel
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionBatchRequestModel
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionRequestModel
import transaction.repository.TransactionRepository
import ui.AppUtils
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

    /** Customers first, so that the entries sent next name customers the backend knows. */
    private suspend fun syncLedger(businessId: String, serverId: String) {
        val api = customerRepository.khataDao
        val customers = customerRepository.getAllUnSyncedCustomerWithKhata(businessId).orEmpty()
        if (customers.isNotEmpty()) {
            val request = LanvonoCustomerBatchRequestModel(customers.map { AppUtils.toCustomerRequest(it) }).apply { this.businessId = serverId }
            val sent = api.syncCustomers(request).body() ?: return
            // Marked on the rows as they stand now, so that an edit made meanwhile is kept.
            customerRepository.updateKhataCustomers(customers.map { it.khataCustomer }.filter { (it.externalId ?: it.id) in sent.customers }.map {
                val id = sent.customers[it.externalId ?: it.id]?.id
                (customerRepository.getKhataCustomerById(it.khataId, it.id) ?: it).apply { if (id != null) externalId = id }
            }.onEach {
                it.state = sent.sync.state
                it.syncStatus = true
            })
        }
        val entries = transactionRepository.khataDao.deleteKhataCustomer(businessId).map { it.khataTransaction }
        if (entries.isEmpty()) return
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val request = LanvonoTransactionBatchRequestModel(entries.map {
            LanvonoTransactionRequestModel(it.externalId ?: it.id, it.khataCustomerId, it.amount, it.transactionType.name,
                it.transactionMode.name, format.format(it.transactionAt), it.notes, Status2.valueOf(it.status.name), null, it.lastUpdated.time)
        }).apply { this.businessId = serverId }
        val sent = api.syncTransactions(request).body() ?: return
        transactionRepository.updateKhataTransactions(entries.filter { (it.externalId ?: it.id) in sent.transactions }.map {
            val id = sent.transactions[it.externalId ?: it.id]?.id
            (transactionRepository.khataDao.updateKhataTransaction(it.id) ?: it).apply { if (id != null) externalId = id }
        }.onEach {
            it.state = sent.sync.state
            it.syncStatus = true
        })
    }
}
