/*
 * Tests the two report view models directly, with no UI, over an in-memory Room database and a
 * Retrofit client aimed at a local address. Before each test, one customer gets three entries a
 * day apart (500 debit, 200 credit, 50 debit), and one entry of another business is added. The
 * khata report is checked for business scoping, newest-first order and a date range. The statement
 * is checked for the running balance of one customer.
 */
package com.tech.bazaar.talnevik.pdf.viewmodel

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.EntryType
import app.model.PaymentMode
import app.network.CashbookApi
import app.network.DocumentApi
import app.network.KhataSyncApi
import app.platform.CollectionUtils
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import home.filter2.DateRangeFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import retrofit2.Retrofit
import testing.FakeAndroidKeyStore
import testing.memorySession
import testing.awaitValue
import transaction.repository.TransactionRepository
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ReportViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the runBlocking DAO calls and the view model's reads run on the
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Retrofit needs a base URL to build the API interfaces the repository takes.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
    private val repository = TransactionRepository(db.khataTransactionDao(), db.cashbookDao(), db.documentDao(),
        retrofit.create(KhataSyncApi::class.java), retrofit.create(CashbookApi::class.java), retrofit.create(DocumentApi::class.java))
    private val business = Business("Asif Store", "RETAIL", syncFailed = false)
    private val asif = KhataCustomer("khata-1", business.id, "Asif", "03001234567")

    @Before
    fun ledger() = runBlocking {
        // Runs first in each test, before the session and the view models are built.
        FakeAndroidKeyStore.setup()
        val dao = db.khataTransactionDao()
        dao.insertCustomer(asif)
        listOf(500.0 to EntryType.DEBIT, 200.0 to EntryType.CREDIT, 50.0 to EntryType.DEBIT).forEachIndexed { day, (amount, type) ->
            val at = Date((day + 1) * 86_400_000L)
            dao.updateKhataTransactionRecord(KhataTransaction(asif.id, business.id, amount, at, type, null, at, PaymentMode.values()[0], null))
        }
        // An entry of another business stays out of this business's report.
        dao.updateKhataTransactionRecord(KhataTransaction("customer-2", "other", 9.0, Date(86_400_000L), EntryType.DEBIT, null, Date(), PaymentMode.values()[0], null))
    }

    @Test
    fun khataReportListsTheBusinessEntriesWithTheirCustomerAndNarrowsToTheSelectedRange() {
        // The khata report takes its business from the session, so the business is saved before
        // the view model is created.
        val session = memorySession(app, UserPreferences(app, CollectionUtils()), db)
        session.saveBusiness(business)
        val viewModel = KhataReportViewModel(app, repository, session)

        viewModel.selectType(DateRangeFilter.ALL)
        val all = awaitValue { viewModel.transactions.value }
        // Newest first: 50 (day 3), 200 (day 2), 500 (day 1). The other business's 9 is absent.
        assertEquals(listOf(50.0, 200.0, 500.0), all.map { it!!.khataTransaction.amount })
        assertEquals("Asif", all[0]!!.khataCustomer!!.name)

        // Clearing the value makes awaitValue wait for the newly filtered list instead of
        // returning the previous one.
        viewModel.transactions.value = null
        // The range runs from the first millisecond of day 2 to the last millisecond before day 3,
        // so only the 200 credit falls inside.
        viewModel.startDate = Date(2 * 86_400_000L)
        viewModel.endDate = Date(3 * 86_400_000L - 1)
        viewModel.selectType(DateRangeFilter.SELECTED_RANGE)
        assertEquals(listOf(200.0), awaitValue { viewModel.transactions.value }.map { it!!.khataTransaction.amount })
    }

    @Test
    fun statementCarriesTheRunningBalanceOfOneCustomer() {
        // Needs no session, only the repository.
        val viewModel = TransactionReportViewModel(app, repository)
        // The statement is narrowed to one customer by id through filterText, which is set before
        // a range is selected.
        viewModel.filterText = asif.id
        viewModel.selectType(DateRangeFilter.ALL)
        // Credit adds, debit subtracts, newest first: -500, then -300, then -350.
        assertEquals(listOf(-350.0, -300.0, -500.0), awaitValue { viewModel.transactions.value }.map { it!!.balance })
    }
}
