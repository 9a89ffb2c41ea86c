package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.analytics.EventLogger
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.khata.sync.FetchState
import app.prefs.KhataSessionManager
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.sync.model.cashbook.CashbookSyncResponse
import lanvono.LedgerType
import khata.repository.SourceHolder
import merger.Merger
import transaction.repository.TransactionRepository
import ui.traceIdHeader
import java.io.IOException
import mapper.toCashbookDocument
import mapper.toCashbookTransaction
import mapper.toCashbooks

/**
 * Pulls a business's full cashbook sync from the remote source, reports the fetch outcome through
 * syncStatus and writes the merged cashbooks, transactions and documents locally before recording
 * the new sync id.
 */
class CashbookIncrementalSyncUseCase(
    private val cashbookRemote: SourceHolder,
    private val khataUserRepository: KhataSessionManager,
    private val transactionRepository: CashbookRepository,
    private val documentSyncRepository: TransactionRepository,
    private val businessRepository: BusinessRepository,
    private val crashReporter: EventLogger,
    private val transactionSyncUseCase: Merger
) {

    /**
     * Written only with postValue, so it can be set from a background coroutine; FETCHED is posted
     * before the response is mapped and stored.
     */
    val syncStatus = MutableLiveData<FetchState>()

    /**
     * Any exception from insertDocuments is caught here, so a failed document insert does not stop
     * the state updates that follow it in mapFullSyncCashbookResponse.
     */
    suspend fun addDocuments(documents: List<Document>) {
        try {
            documentSyncRepository.insertDocuments(documents)
        } catch (e: Exception) {
            e.message
        }
    }

    suspend fun getFullSyncCashbookAsync(businessId: String) {
        // Only IOException is caught below; other exceptions, including those raised while mapping
        // and storing, reach the caller.
        try {
            val businessStatus = businessRepository.findBusinessById(businessId)
            // When no business matches businessId, nothing is requested and no status is posted.
            businessStatus?.let { business ->
                val response = cashbookRemote.handle.getFullSyncCashbook(
                    business.externalId.toString(),
                    // an unparsable cashbook state is sent as 0
                    business.cashbookState.toString().toLongOrNull() ?: 0L
                )
                if (response.isSuccessful) {
                    response.body()?.let { cashbookResponse ->
                        syncStatus.postValue(FetchState.FETCHED)
                        mapFullSyncCashbookResponse(cashbookResponse, business)
                    } ?: run {
                        val error = response.error
                        crashReporter.trackApiFailureSyncFullSyncCashbook(
                            response.traceIdHeader(),
                            error.statusCode,
                            message = error.errorMessage
                        )
                        syncStatus.postValue(FetchState.FETCH_FAILED)
                    }

                } else {
                    val error = response.error
                    crashReporter.trackApiFailureSyncFullSyncCashbook(
                        response.traceIdHeader(),
                        error.statusCode,
                        error.errorMessage
                    )
                    syncStatus.postValue(FetchState.FETCH_FAILED)
                }
            }
        } catch (e: IOException) {
            syncStatus.postValue(FetchState.FETCH_FAILED)
        }
    }

    suspend fun mapFullSyncCashbookResponse(
        fullSyncCashbook: CashbookSyncResponse,
        business: Business
    ) {
        val cashbooks = business.id.toCashbooks(fullSyncCashbook.cashbooks)
        val documentList = mutableListOf<Document>()
        // Yields one cashbook transaction per DTO. Documents are gathered as a side effect: a DTO
        // with null documents adds none, while one with three documents passes all three to
        // findIfAnyDocumentLocalCopy and adds whatever it returns.
        val cashbookTransactions =
            fullSyncCashbook.transactions.map { transactionDTO ->
                transactionDTO.documents?.map { documentDTO ->
                    documentDTO.toCashbookDocument(transactionDTO.id)
                }?.toCollection(ArrayList())
                    ?.let { documents ->
                        // document should be handled and added
                        documentList.addAll(transactionSyncUseCase.findIfAnyDocumentLocalCopy(documents, transactionDTO.id))
                    }
                transactionDTO.toCashbookTransaction(business.id)
            }
        val mergeCashbooks = transactionSyncUseCase.findIfAnyCashbookLocalCopy(cashbooks)
        val mergeCashbookTransaction = transactionSyncUseCase.findIfCashbookTransactionLocalCopy(cashbookTransactions)
        // Cashbooks are written before transactions, and both before documents. The sync id is
        // stored only after these writes, so an exception from either repository write leaves the
        // business state where it was.
        transactionRepository.addCashbooks(cashbook = mergeCashbooks)
        documentSyncRepository.addCashbookTransactions(cashbookTransaction = mergeCashbookTransaction)
        addDocuments(documents = documentList)
        // The same sync.id updates the CASHBOOK state and is then passed to fetchBusiness.
        khataUserRepository.updateBusinessState(business.id, fullSyncCashbook.sync.id, LedgerType.CASHBOOK)
        businessRepository.fetchBusiness(business.id, fullSyncCashbook.sync.id)
    }
}
