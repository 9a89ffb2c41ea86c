/*
 * Saves and archives ledger entries described by a RawTransactionModel, sending CREDIT/DEBIT
 * entries to the khata store and IN/OUT entries to the cashbook store. After a khata entry is
 * written or archived, the customer's totals are recomputed from its transactions, and then the
 * active khata's totals are recomputed from the customer repository. That order matters because
 * the khata totals are read from customer rows, which must already be updated. Each aggregation
 * looks up the active khata again from the business held in the session.
 */
package app.transaction.usecase

import app.analytics.EventLogger
import app.config.ConfigRepository
import app.customer.repository.CustomerRepository
import app.model.AttachmentType
import app.model.PaymentMode
import app.model.EntryType
import app.prefs.KhataSessionManager
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import khata.repository.KhataRepository
import transaction.repository.TransactionRepository
import java.util.Date

class TransactionUseCase(
    private val khataUserRepository: KhataSessionManager,
    private val khataRepository: KhataRepository,
    private val khataCustomerRepository: CustomerRepository,
    private val transactionStore: TransactionRepository,
    eventLogger: EventLogger,
    private val configRepository: ConfigRepository
) {
    /**
     * Builds one Document per map entry, using the path as both path and name, and inserts them in
     * a single call; an empty map passes an empty list.
     */
    suspend fun saveDocuments(referenceId: String, documents: Map<AttachmentType, String>){
        val docList = mutableListOf<Document>()
        documents.forEach { (attachmentType, path) ->
            val doc = Document(
                referenceId = referenceId,
                path = path,
                name = path,
                type = attachmentType
            )
            docList.add(doc)
        }
        transactionStore.insertDocuments(docList)
    }
    /**
     * Returns early when referenceId is null, so nothing is archived without an id.
     */
    suspend fun archiveTransaction(model: RawTransactionModel){
        if(model.referenceId==null){
            return
        }
        val id = model.referenceId
        when(model.transactionType){
            EntryType.CREDIT, EntryType.DEBIT ->{
                val now = Date(System.currentTimeMillis())
                // The current time goes in as epoch milliseconds alongside the entry id.
                transactionStore.khataDao.deleteByIdAndExternalId(id, now.time)
                val customerId = model.parentId
                // Archiving a khata entry changes the customer's totals, so both aggregates are
                // refreshed; the cashbook branch below refreshes neither.
                calculateAggregatedCustomerAmountById(customerId)
                calculateAggregatedKhataAmount()
            }
            EntryType.IN, EntryType.OUT ->{
                val now = Date(System.currentTimeMillis())
                transactionStore.cashbookDao.updateCashbookAmount(id, now.time)
            }
        }
    }
    /**
     * If no business or khata is set, `?.id.toString()` gives the string "null" rather than
     * failing, so the lookups still run with that value; a missing customer leaves everything
     * unchanged.
     */
    suspend fun calculateAggregatedCustomerAmountById(customerId:String){
        val currentUser = khataUserRepository.business
        val activeKhata: Khata? = khataRepository.getActiveKhataByBusinessId(
            businessId = currentUser?.id.toString()
        )
        val khataId = activeKhata?.id.toString()
        val customer: KhataCustomer? = khataCustomerRepository.getKhataCustomerById(
            customerId = customerId,
            khataId = khataId
        )
        customer?.let {
            val balance = transactionStore.khataDao.getTotalCredit(it.id)
            val creditLimit = transactionStore.khataDao.getTotalDebit(it.id)
            // Total credit becomes amountPayable and total debit becomes amountReceivable, with
            // null totals treated as 0.0.
            it.amountPayable = balance ?: 0.0
            it.amountReceivable = creditLimit ?: 0.0
            // Truncated toward zero: debit 150.0 and credit 100.5 give 49, so the dates are kept;
            // debit 100.7 and credit 100.0 give 0, so the dates are reset.
            val amount = (it.amountReceivable - it.amountPayable).toInt()

            // With nothing left to collect, both collection dates are reset to epoch 0.
            if(amount <= 0){
                it.syncedCollectionDate = Date(0L)
                it.unSyncedCollectionDate = Date(0L)
            }
            // Each recalculation marks the customer unsynced and stamps updatedAt before saving.
            it.syncStatus = false
            it.updatedAt = Date(System.currentTimeMillis())
            khataCustomerRepository.updateKhataCustomer(it)
        }
    }
    /**
     * Sets balance to the customers' total credit and creditLimit to their total debit, using 0.0
     * for null sums; without an active khata this does nothing.
     */
    suspend fun calculateAggregatedKhataAmount(){
        val currentUser = khataUserRepository.business
        val activeKhata: Khata? = khataRepository.getActiveKhataByBusinessId(
            businessId = currentUser?.id.toString()
        )
        activeKhata?.let {
            val balance = khataCustomerRepository.getKhataCustomersTotalCreditAmount(it.id)
            val creditLimit = khataCustomerRepository.getKhataCustomersTotalDebitAmount(it.id)
            it.balance = balance ?: 0.0
            it.creditLimit = creditLimit ?: 0.0
            khataRepository.updateKhata(it)
        }
    }
    suspend fun saveTransaction(model: RawTransactionModel) {
        val currentUser = khataUserRepository.business
        val businessId = currentUser?.id.toString()
        // lastUpdated is converted to a Date; transactionAt is force-unwrapped below, so a null
        // value throws before anything is stored.
        var date = Date(model.lastUpdated)
        val reference = model.referenceId
        when(model.transactionType){
            EntryType.CREDIT, EntryType.DEBIT ->{
                    val khataTransaction =  KhataTransaction(
                        khataCustomerId = model.parentId,
                        businessId = businessId,
                        amount = model.amount,
                        transactionAt = model.transactionAt!!,
                        transactionType = model.transactionType,
                        notes = model.notes,
                        lastUpdated = date,
                        transactionMode = PaymentMode.CASH,
                        externalId = model.externalId
                    )
                // With a referenceId the entity takes that id, so the update targets the existing
                // row; otherwise it keeps the id it was built with.
                reference?.let {
                    khataTransaction.id = it
                }
                saveDocuments(khataTransaction.id, model.documents) // before the entry, which a running sync would send without them
                // A null referenceId means a new entry (add); otherwise the existing entry is
                // updated.
                if(reference == null)
                    transactionStore.addKhataTransaction(khataTransaction)
                else
                    transactionStore.updateKhataTransaction(khataTransaction)
                val customerId = khataTransaction.khataCustomerId
                calculateAggregatedCustomerAmountById(customerId)
                calculateAggregatedKhataAmount()
            }
            EntryType.IN, EntryType.OUT ->{
                // Notes map to remark and externalId to recordId; documents are saved after the
                // write, and no aggregates are recomputed for cashbook entries.
                val cashbookTransaction = CashbookTransaction(
                    cashbookId = model.parentId,
                    businessId = businessId,
                    amount = model.amount,
                    transactionAt = model.transactionAt!!,
                    transactionType = model.transactionType,
                    remark = model.notes,
                    lastUpdated = date,
                    transactionMode = PaymentMode.CASH,
                    recordId = model.externalId
                )
                reference?.let {
                    cashbookTransaction.id = it
                }
                if(reference == null)
                    transactionStore.addCashbookTransaction(cashbookTransaction)
                else
                    transactionStore.updateCashbookTransaction(cashbookTransaction)
                saveDocuments(cashbookTransaction.id, model.documents)
            }
        }
    }
}
