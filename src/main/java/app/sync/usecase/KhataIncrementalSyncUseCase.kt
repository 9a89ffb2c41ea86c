/*
 * Pulls one business's ledger changes from the server since its stored sync state, reconciles them
 * against local copies through the merger, and writes them into local storage. It then recomputes
 * customer and khata totals. Progress is published through fetchState. The writes run in a fixed
 * order: business, khatas, customers and their documents, transactions and their documents,
 * totals, and the new sync state last, so an exception that escapes earlier leaves the previous
 * state stored.
 */
package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.analytics.EventLogger
import app.business.repository.BusinessRepository
import com.tech.bazaar.talnevik.auth.model.KhataSyncResponse
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import app.customer.repository.CustomerRepository
import java.io.IOException
import khata.KhataRemoteRepository
import khata.repository.KhataRepository
import lanvono.LedgerType
import mapper.toKhataDocument
import mapper.toKhataTransaction
import mapper.toKhatas
import merger.Merger as SyncMerger
import app.khata.sync.FetchState
import transaction.repository.TransactionRepository
import ui.AppUtils
import ui.traceIdHeader
import app.prefs.KhataSessionManager as KhataUserRepository
import java.util.Date

class KhataIncrementalSyncUseCase(
    val remoteRepository: KhataRemoteRepository,
    val khataUserRepository: KhataUserRepository,
    val khataRepository: KhataRepository,
    val businessRepository: BusinessRepository,
    val customerRepository: CustomerRepository,
    val transactionRepository: TransactionRepository,
    val eventLogger: EventLogger,
    val syncMerger: SyncMerger
) {

    /**
     * Set with postValue, so it can be updated from a background coroutine; FETCHED is posted
     * before mapping starts and stays even if mapping later throws.
     */
    val fetchState = MutableLiveData<FetchState>()

    /**
     * Any insert failure is swallowed here, so a document error never aborts the sync, unlike the
     * customer and transaction inserts.
     */
    internal suspend fun addDocuments(documents: List<Document>) {
        try {
            transactionRepository.insertDocuments(documents)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Failures propagate to mapFullSyncResponse, which then stops before the new sync state is
     * stored.
     */
    internal suspend fun addLanvonoCustomers(customers: List<KhataCustomer>) {
        try {
            customerRepository.addKhataCustomers(customers)
        } catch (e: Exception) {
            throw e
        }
    }

    internal suspend fun addLanvonoTransactions(transactions: List<KhataTransaction>) {
        try {
            transactionRepository.addKhataTransactions(transactions)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Each customer's balance gets the sum from getTotalCredit and its creditLimit gets the sum
     * from getTotalDebit, with null read as 0.0. For example, a customer with credits 500 and no
     * debits ends with balance 500.0 and creditLimit 0.0. If getAllKhata returns null,
     * updateKhatas still runs, with an empty list.
     */
    suspend fun calculateAggregatedAmount(businessId: String) {
        val updatedKhatas = ArrayList<Khata>()
        val khatas = khataRepository.getAllKhata(businessId)
        if (khatas != null) {
            for (khata in khatas) {
                val customers = ArrayList<KhataCustomer>()
                for (item in customerRepository.getAllKhataCustomer(khata.id).orEmpty()) {
                    val credit = transactionRepository.khataDao.getTotalCredit(item.khataCustomer.id)
                    val debit = transactionRepository.khataDao.getTotalDebit(item.khataCustomer.id)
                    item.khataCustomer.balance = credit ?: 0.0
                    item.khataCustomer.creditLimit = debit ?: 0.0
                    customers.add(item.khataCustomer)
                }
                // Must run before the khata-level sums below, because those sums are read back
                // from the stored customer rows.
                customerRepository.updateKhataCustomers(customers)
                val khataCredit = customerRepository.getKhataCustomersTotalCreditAmountByKhataId(khata.id)
                val khataDebit = customerRepository.getKhataCustomersTotalDebitAmountByKhataId(khata.id)
                khata.balance = khataCredit ?: 0.0
                khata.creditLimit = khataDebit ?: 0.0
                updatedKhatas.add(khata)
            }
        }
        khataRepository.updateKhatas(updatedKhatas)
    }

    /**
     * If the business is not found locally, this returns without posting any fetch state.
     */
    internal suspend fun getIncrementalSyncLanvonoAsync(businessId: String) {
        try {
            val business = businessRepository.businessDao.getBusiness(businessId) ?: return
            val serverBusinessId = business.externalId.toString()
            val lastSyncTime = business.khataState.toString()
            // Falls back to a full range when the stored timestamp is not a number
            val since = try {
                lastSyncTime.toLong()
            } catch (e: NumberFormatException) {
                0L
            }
            val response = remoteRepository.api.getIncrementalSync(serverBusinessId, since)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    fetchState.postValue(FetchState.FETCHED)
                    mapFullSyncResponse(body, business)
                    return
                }
            }
            // Reached when the call is unsuccessful or the body is null; the trace id, HTTP code
            // and message are logged before the failure is posted.
            eventLogger.trackApiFailureKhataGetSync(response.traceIdHeader(), response.raw().code, response.raw().message)
            fetchState.postValue(FetchState.FETCH_FAILED)
        } catch (e: IOException) {
            // Only IOException is caught here and it is not logged; other exceptions, including
            // those from mapping, reach the caller.
            fetchState.postValue(FetchState.FETCH_FAILED)
        }
    }

    suspend fun mapFullSyncResponse(response: KhataSyncResponse, business: Business) {
        // lastUpdated is bumped only when the response carries at least one khata.
        if (response.khaatas.isNotEmpty()) {
            business.lastUpdated = Date(System.currentTimeMillis())
        }
        val mergedKhatas = syncMerger.findIfAnyKhataLocalCopy(business.id.toKhatas(response.khaatas))

        val customerDocuments = ArrayList<Document>()
        // A profile image becomes a one-item document list keyed by the customer id, and the
        // merger reconciles it with any local copy.
        val customers = response.customers.map { dto ->
            val documents = dto.profileImage
                ?.let { AppUtils.createPhotoDocument(it, dto.id) }
                ?.let { arrayListOf(it) }
            if (documents != null) {
                customerDocuments.addAll(syncMerger.findIfAnyDocumentLocalCopy(documents, dto.id))
            }
            AppUtils.toKhataCustomer(dto, business.id)
        }
        val mergedCustomers = syncMerger.findIfCustomerLocalCopy(customers)

        val transactionDocuments = ArrayList<Document>()
        // Each transaction's documents are keyed by the transaction id, so they attach to their
        // owner after both are inserted.
        val transactions = response.transactions.map { dto ->
            val documents = dto.documents
                ?.map { it.toKhataDocument(dto.id) }
                ?.toCollection(ArrayList())
            if (documents != null) {
                transactionDocuments.addAll(syncMerger.findIfAnyDocumentLocalCopy(documents, dto.id))
            }
            dto.toKhataTransaction(business.id)
        }
        val mergedTransactions = syncMerger.findIfKhataTransactionLocalCopy(transactions)

        // Documents are inserted after their owning customers and transactions, and totals are
        // computed only after every row is in place.
        khataUserRepository.saveBusiness(business)
        businessRepository.updateBusiness(business)
        khataRepository.addKhatas(mergedKhatas)
        addLanvonoCustomers(mergedCustomers)
        addDocuments(customerDocuments)
        addLanvonoTransactions(mergedTransactions)
        addDocuments(transactionDocuments)
        calculateAggregatedAmount(business.id)

        // The server's sync state is stored only after all local writes succeed; it becomes the
        // next call's since value.
        khataUserRepository.updateBusinessState(business.id, response.sync.state, LedgerType.KHATA)
        businessRepository.fetchBusinessDetails(business.id, response.sync.state)
    }
}
