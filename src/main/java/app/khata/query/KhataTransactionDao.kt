/*
 * Declares the suspend contract for customers, their ledger transactions and a document delete
 * queue; the implementation runs each call as one SQL statement through Room's coroutine support.
 * Most reads filter by khata or business, by status 'ACTIVE' and by the sign of amount_receivable
 * minus amount_payable. The totals come back as nullable Double because SQL sum() over no rows
 * yields NULL rather than 0. Writes go through insert-or-replace or update-or-abort statements,
 * each run inside a database transaction.
 */
package app.khata.query

import app.khata.entity.ReferenceEntity
import app.khata.entity.TransactionWithBalance
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument
import com.tech.bazaar.talnevik.room.entity.CustomerWithKhata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer
import com.tech.bazaar.talnevik.room.entity.CustomerWithBusiness
import com.tech.bazaar.talnevik.room.entity.KhataTransactionWithBusiness

/** Customers and their ledger entries in KhataDatabase; KhataTransactionDaoImpl is the generated code. */
interface KhataTransactionDao {
    /**
     * Returns ACTIVE customers of the khata whose net balance is exactly 0, with their documents;
     * nothing is written.
     */
    suspend fun updateKhataTransactionNote(khataId: String?): List<CustomerWithDocument>
    /**
     * Returns every ACTIVE customer of the khata, newest update first, with no balance test.
     */
    suspend fun getKhataTransactionsByType(khataId: String?): List<KhataCustomer>
    suspend fun updateKhataCustomer(khataCustomer: KhataCustomer)
    /**
     * Returns the business's transactions with sync_status 0, whatever their status, each with its
     * customer.
     */
    suspend fun deleteKhataCustomer(businessId: String?): List<TransactionWithCustomer>
    suspend fun getAllKhataTransactions(): List<KhataTransaction>
    /**
     * Null when the khata has no ACTIVE customer with a non-negative balance; zero-balance
     * customers count here and in getTotalPayable, adding nothing to either.
     */
    suspend fun getTotalReceivable(khataId: String?): Double?
    suspend fun updateKhataTransactionAmount(khataId: String?, businessId: String?, timestamp: Long): List<KhataCustomer>
    suspend fun deleteKhataTransaction(externalId: String?): KhataTransaction?
    suspend fun deleteAllKhataTransactions(): Boolean
    /**
     * True when KhataTransaction holds any row at all, archived rows included.
     */
    suspend fun insertKhataTransaction(): Boolean
    /**
     * id must be non-null, because the implementation binds it with no null branch.
     */
    suspend fun updateKhataTransaction(id: String?): KhataTransaction?
    suspend fun updateKhataTransactionDate(khataId: String?, type: String?): List<CustomerWithDocument>
    suspend fun getKhataTransactionById(khataId: String?): List<CustomerWithDocument>
    suspend fun updateKhataTransactionStatus(khataId: String?, type: String?): List<CustomerWithDocument>
    suspend fun getKhataTransactionSummary(businessId: String?): List<CustomerWithKhata>
    suspend fun updateKhataTransactionType(id: String?, businessId: String?): KhataCustomer
    suspend fun updateKhataTransactionRecord(khataTransaction: KhataTransaction)
    suspend fun getTransactionsWithCustomerByDate(from: Long, to: Long, businessId: String?): List<TransactionWithCustomer>
    /**
     * Receivable customers whose collection date is at or after timestamp, earliest first;
     * updateKhataTransactionAmount takes the dates before it, so the two never overlap.
     */
    suspend fun updateKhataTransactionBalance(khataId: String?, businessId: String?, timestamp: Long): List<KhataCustomer>
    suspend fun getTotalDebit(khataCustomerId: String?): Double?
    suspend fun updateKhataTransactionCategory(khataId: String?, type: String?): List<CustomerWithDocument>
    suspend fun updateKhataTransactionReference(id: String?, khataId: String?): KhataCustomer?
    suspend fun restoreCustomerRecord(customerId: String?)
    suspend fun deleteKhataTransactionsByKhata(externalId: String?): KhataCustomer?
    suspend fun getArchivedTransactions(): List<KhataTransactionWithBusiness>
    /**
     * Counts only ACTIVE customers, while getCustomerByPhone also returns archived ones with the
     * same phone.
     */
    suspend fun existsActiveCustomerByPhone(phone: String?, khataId: String?): Boolean?
    suspend fun restoreTransaction(transactionId: String?)
    suspend fun getTotalPayable(khataId: String?): Double?
    suspend fun updateKhataCustomerBalance(referenceEntity: ReferenceEntity)
    suspend fun getReceivableCustomersWithoutCollectionDate(khataId: String?): List<CustomerWithDocument>
    suspend fun getKhataCustomerById(businessId: String?): List<TransactionWithCustomer>
    suspend fun updateCustomer(khataCustomer: KhataCustomer)
    suspend fun insertCustomers(list: List<KhataCustomer>)
    suspend fun getCustomersByKhata(khataId: String?): List<CustomerWithDocument>
    suspend fun insertCustomer(khataCustomer: KhataCustomer)
    /**
     * type must be non-null and is compared with the stored enum name.
     */
    suspend fun getReceivableCustomersByType(khataId: String?, type: String?): List<CustomerWithDocument>
    suspend fun updateKhataTransactionEntity(khataTransaction: KhataTransaction)
    suspend fun updateList(list: List<KhataCustomer>)
    suspend fun updateKhataCustomers(list: List<KhataTransaction>)
    suspend fun getCustomerByPhone(phone: String?, khataId: String?): KhataCustomer?
    suspend fun insertKhataTransactions(list: List<KhataTransaction>)
    /**
     * Each row's balance is CREDIT minus every other type, summed over the customer's ACTIVE
     * transactions up to that row's transaction_at.
     */
    suspend fun getTransactionsWithBalance(khataCustomerId: String?): List<TransactionWithBalance>
    suspend fun getArchivedCustomers(): List<CustomerWithBusiness>
    /**
     * Rows go into DocumentDeleteQueue, replacing any that collide on a key.
     */
    suspend fun insertReferenceEntities(list: List<ReferenceEntity>)
    suspend fun deleteByIdAndExternalId(id: String?, timestamp: Long)
    suspend fun updateKhataCustomerLimit(id: String?): KhataCustomer?
    suspend fun getTransactionsWithBalanceByDate(from: Long, to: Long, khataCustomerId: String?): List<TransactionWithBalance>
    suspend fun getActiveCustomers(khataId: String?): List<CustomerWithDocument>
    suspend fun getReceivableCustomers(khataId: String?): List<CustomerWithDocument>
    suspend fun getTotalCredit(khataCustomerId: String?): Double?
}
