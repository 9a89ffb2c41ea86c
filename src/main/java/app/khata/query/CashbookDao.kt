/*
 * Declares the cashbook and cashbook-transaction operations as suspend functions, which
 * CashbookDaoImpl carries out against SQLite. In that implementation, updateCashbookName,
 * insertCashbook, updateCashbookNote, deleteCashbook, deleteCashbookTransactions,
 * updateCashbookOrder, updateCashbookStatus, deleteCashbookById and updateCashbookSummary run
 * SELECT queries, as the get and count methods do. clearCashbooks and deleteAllCashbooks report
 * whether any row exists. The remaining methods pass their arguments to callables that run inside
 * a database transaction.
 */
package app.khata.query

import app.khata.entity.CashbookBalance
import app.khata.entity.CashbookRecord
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.CashbookTransactionWithBusiness
import com.tech.bazaar.talnevik.room.entity.CashbookTransactionWithCashbook
import com.tech.bazaar.talnevik.room.entity.CashbookWithBusiness

/** Cashbooks and their cash-in/cash-out entries; CashbookDaoImpl is the generated code. */
interface CashbookDao {
    suspend fun updateCashbookName(businessId: String?): Cashbook
    suspend fun deleteCashbookEntries(customers: List<CashbookTransaction>)
    suspend fun restoreLedger(ledgerId: String?)
    /**
     * Takes no arguments. The implementation selects ARCHIVED transactions whose last_updated
     * falls on or after the date one month back, so results depend on when it is called.
     */
    suspend fun insertCashbook(): List<CashbookTransactionWithBusiness>
    suspend fun getCashbookTotal(begin: Long, end: Long, bookId: String?): List<CashbookTransaction>
    suspend fun updateCashbookNote(cashKey: String?): CashbookTransaction?
    suspend fun deleteCashbook(remark: String?): List<CashbookTransactionWithCashbook>
    suspend fun deleteCashbookTransactions(cashbookId: String?): CashbookTransaction
    suspend fun getCashbookRecords(cashbookId: String?): List<CashbookRecord>
    suspend fun insertCashbookTransaction(transactionId: String?, start: Long, end: Long, update: Long)
    /**
     * The implementation's count query always produces one row, so a cashbook id with no ACTIVE
     * transactions gives 0 rather than an error.
     */
    suspend fun countCashbookTransactions(remark: String?): Int
    suspend fun insertCashbookTransactions(entries: List<Cashbook>)
    suspend fun updateCashbookTransactions(entries: List<CashbookTransaction>)
    suspend fun getCashbookIncome(start: Long, end: Long, bookId: String?): List<CashbookRecord>
    suspend fun updateCashbook(update: Cashbook)
    suspend fun clearCashbooks(): Boolean
    suspend fun getCashbookById(cashbookId: String?): CashbookBalance
    suspend fun updateCashbookTransaction(update: CashbookTransaction)
    suspend fun updateCashbookOrder(transaction: String?): List<CashbookWithBusiness>
    suspend fun getCashbookExpense(menuItems: Long, start: Long, amount: String?): CashbookBalance?
    suspend fun getCashbookBalance(amount: Long, cashTxAt: Long, cashbookId: String?): Double?
    suspend fun deleteAllCashbooks(): Boolean
    /**
     * Null rather than 0 when no ACTIVE transaction of the cashbook lies at or before updatedAt,
     * so callers that want a number have to supply the default themselves.
     */
    suspend fun getCashbookAmount(cashbookId: String?, updatedAt: Long): Double?
    suspend fun updateCashbookStatus(id: String?): Cashbook?
    suspend fun updateCashbookMeta(cashbookReferenceId: String?, cashbookName: String?, cashbookType: String?)
    suspend fun deleteCashbookById(cashbookId: String?): Cashbook?
    suspend fun updateCashbookSummary(businessId: String?): List<Cashbook>
    suspend fun updateCashbookAmount(id: String?, externalId: Long)
    suspend fun updateCashbookRecord(amount: CashbookTransaction)
}
