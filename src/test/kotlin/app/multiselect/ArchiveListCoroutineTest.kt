/*
 * Uses ArchiveListCoroutine with one MultiSelectViewModel built over a ledger's DAOs and
 * repositories. The view-type position passed in decides whether the selected rows are read as
 * customers, ledger entries, single cashbook entries or whole cashbook days. In each case only
 * rows whose enabled flag is set move to the recycle bin. The tests then read what was archived
 * through the DAO queries, and what is left.
 */
package app.multiselect

import app.archive.LedgerSource
import app.business.repository.BusinessRepository
import app.khata.entity.CashbookRecord
import app.khata.entity.TransactionWithBalance
import app.ledger.TransactionItem
import app.list.ViewType
import app.model.EntryType
import app.model.PaymentMode
import app.network.BusinessApi
import app.network.KhataSyncApi
import app.recyclebin3.SummaryListBuilder
import cashbook2.CashbookRecordModel
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectViewModel
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import talnevik.usecase.TalneVikUseCase
import testing.Ledger
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ArchiveListCoroutineTest {
    /**
     * Each test instance gets its own ledger, and the view model is built over that ledger's
     * database, repositories and event sink.
     */
    private val ledger = Ledger()
    private val dao = ledger.db.khataTransactionDao()
    private val cashbookDao = ledger.db.cashbookDao()
    private val viewModel = MultiSelectViewModel(ledger.app, SummaryListBuilder(LedgerSource(dao, cashbookDao),
        ledger.customers, ledger.transactions, ledger.entries,
        TalneVikUseCase(ledger.session, ledger.khatas, ledger.customers, ledger.transactions),
        BusinessRepository(ledger.db.businessDao(), ledger.retrofit.create(BusinessApi::class.java), ledger.retrofit.create(KhataSyncApi::class.java))),
        ledger.events)
    /**
     * day is 10 × 86,400,000 = 864,000,000 ms, so the base times below are ten days apart.
     */
    private val day = 10 * 86_400_000L

    private fun cash(book: Cashbook, amount: Double, at: Long) =
        CashbookTransaction(book.id, ledger.business.id, amount, Date(at), EntryType.IN, null, Date(at), PaymentMode.values()[0], null)

    @Test
    fun selectedCustomersAndLedgerEntriesGoToTheRecycleBin() = runBlocking {
        val asif = KhataCustomer(ledger.khata.id, ledger.business.id, "Asif", "03001234567")
        // Bilal starts with 500 receivable, which the archived debit below is checked against.
        val bilal = KhataCustomer(ledger.khata.id, ledger.business.id, "Bilal", "03007654321").apply { amountReceivable = 500.0 }
        dao.insertCustomer(asif)
        dao.insertCustomer(bilal)
        // Only the checked rows are archived.
        ArchiveListCoroutine(listOf(CustomerModel(null, asif).apply { enabled = true }, CustomerModel(null, bilal)),
            viewModel, ViewType.CUSTOMER_VIEW_TYPE.position)
        assertEquals(listOf("Asif"), dao.getArchivedCustomers().map { it.khataCustomer.name })

        // The debit matches Bilal's 500, so once it is archived his receivable reads 0.
        val debit = KhataTransaction(bilal.id, ledger.business.id, 500.0, Date(day), EntryType.DEBIT, null, Date(day), PaymentMode.values()[0], null)
        dao.updateKhataTransactionRecord(debit)
        // The balance of −500 is only the row's display value; the entry to archive is identified
        // by the debit it wraps.
        ArchiveListCoroutine(listOf(TransactionItem(TransactionWithBalance(-500.0, debit)).apply { enabled = true }),
            viewModel, ViewType.CUSTOMER_LEDGER_VIEW_TYPE.position)
        assertEquals(listOf(debit.id), dao.getArchivedTransactions().map { it.khataTransactionWithCustomer.khataTransaction.id })
        // The customer's total no longer counts the deleted entry.
        assertEquals(0.0, dao.updateKhataTransactionReference(bilal.id, ledger.khata.id)!!.amountReceivable, 0.0)
    }

    @Test
    fun aCashbookEntryOrAWholeDayGoesToTheRecycleBin() = runBlocking {
        val book = Cashbook(ledger.business.id)
        cashbookDao.insertCashbookTransactions(listOf(book))
        // morning sits one hour after day and evening twenty hours after it, so both fall under
        // the same cashbook day.
        val morning = cash(book, 100.0, day + 3_600_000)
        val evening = cash(book, 200.0, day + 20 * 3_600_000)
        val nextDay = cash(book, 300.0, 2 * day)
        val single = cash(book, 400.0, 3 * day)
        listOf(morning, evening, nextDay, single).forEach { cashbookDao.updateCashbookTransaction(it) }

        // Archiving by the cashbook view type removes just this one 400 entry.
        ArchiveListCoroutine(listOf(CashbookTransactionModel(single).apply { enabled = true }), viewModel, ViewType.CASH_BOOK_VIEW_TYPE.position)
        // The day row is matched by its date, one hour after day, and carries the book id as its
        // title, so both the 100 and 200 entries go with it.
        val record = CashbookRecordModel(CashbookRecord(0.0, 0.0, 300.0, 0.0, Date(day + 3_600_000))).apply { title = book.id; enabled = true }
        ArchiveListCoroutine(listOf(record), viewModel, ViewType.CASH_BOOK_PURANA_RECORD_VIEW_TYPE.position)

        // Between 0 and 4 × day only the 300 entry is still active.
        assertEquals(listOf(300.0), cashbookDao.getCashbookTotal(0, 4 * day, book.id).map { it.amount })
        // insertCashbook() returns the archived cashbook entries: 100, 200 and 400.
        assertEquals(setOf(100.0, 200.0, 400.0), cashbookDao.insertCashbook().map { it.cashbookTransaction.amount }.toSet())
    }
}
