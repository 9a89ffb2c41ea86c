package com.tech.bazaar.talnevik.cashbook

import app.model.EntryType
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Ledger
import testing.awaitValue
import java.util.Calendar
import java.util.Date

/** The cashbook's home, entry and past-records screens read and write through the entry view model. */
@RunWith(RobolectricTestRunner::class)
class CashbookTest {
    private val ledger = Ledger()
    private val viewModel = TransactionViewModel(ledger.app, ledger.transactions, ledger.entries, ledger.session, ledger.events)
    private val book = Cashbook(ledger.business.id)
    private val today: Date = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.time
    private val yesterday = Date(today.time - 86_400_000L)

    // The entry screen in its cashbook mode: the cashbook is the parent of a cash-in or cash-out entry.
    private fun record(type: EntryType, amount: Double, at: Date, note: String? = null) = runBlocking {
        ledger.entries.saveTransaction(RawTransactionModel(book.id, type, amount, note, transactionAt = at))
    }

    private fun cashbook() = runBlocking {
        ledger.db.cashbookDao().insertCashbookTransactions(listOf(book))
        record(EntryType.IN, 500.0, yesterday, "opening sale")
        record(EntryType.OUT, 200.0, yesterday)
        record(EntryType.IN, 100.0, today, "milk")
        record(EntryType.OUT, 40.0, today)
    }

    @Test
    fun todayShowsItsEntriesTheDaysBalanceAndTheCashInHand() = runBlocking {
        cashbook()
        val day = viewModel.getCashbookDataByDateSuspended(book.id, today)
        assertEquals(listOf(40.0, 100.0).sorted(), day.transactions.map { it.transaction.amount }.sorted())
        // The day's balance counts only its own entries; cash in hand everything up to its end.
        assertEquals(60.0, day.cashBalance, 0.0)
        assertEquals(360.0, day.cashInHand, 0.0)
        assertEquals(4, day.totalTransaction)
    }

    @Test
    fun pastRecordsGiveEachDayItsTotalsAndTheReportListsThem() = runBlocking {
        cashbook()
        viewModel.fetchTransactions(book.id, true)
        val records = awaitValue { viewModel.cashbookRecordLiveData.value }
        val days = records.records.map { listOf(it.data.cashIn, it.data.cashOut, it.data.balance, it.data.cashInHand) }
        // Newest day first: in, out, the day's balance, cash in hand at its end.
        assertEquals(listOf(listOf(100.0, 40.0, 60.0, 360.0), listOf(500.0, 200.0, 300.0, 300.0)), days)
        assertEquals(600.0, records.cashbookBalanceEntity.totalIn, 0.0)

        val html = viewModel.getCashbookReportPDFHtml(book.id, records, "Asif Store")
        assertTrue(html.contains("opening sale") && html.contains("milk") && html.contains("360"))
    }
}
