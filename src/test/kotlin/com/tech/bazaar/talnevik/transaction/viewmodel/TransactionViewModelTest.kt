package com.tech.bazaar.talnevik.transaction.viewmodel

import app.ledger.TransactionItem
import app.model.EntryType
import app.transaction.async.SaveTransactionContinuation
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.Ledger
import java.util.Date

/** A customer's ledger: entries saved from the entry screen come back newest first with the running balance after each. */
@RunWith(RobolectricTestRunner::class)
class TransactionViewModelTest {
    private val ledger = Ledger()
    private val viewModel = TransactionViewModel(ledger.app, ledger.transactions, ledger.entries, ledger.session, ledger.events)
    private val customer = KhataCustomer(ledger.khata.id, ledger.business.id, "Bilal", null)
        .also { runBlocking { ledger.customers.addKhataCustomer(it) } }

    private fun save(type: EntryType, amount: Double, at: Long) = runBlocking {
        SaveTransactionContinuation(customer, RawTransactionModel(customer.id, type, amount, null, null, Date(at)), viewModel)
    }

    @Test
    fun savedEntriesAreListedWithTheirRunningBalance() {
        save(EntryType.DEBIT, 500.0, 1_000)
        save(EntryType.CREDIT, 200.0, 2_000)

        var rows: List<TransactionItem> = emptyList()
        viewModel.getCustomerTransactions(customer.id).observeForever { rows = it }
        // Room answers on its own threads; the main looper then delivers the rows and the range.
        repeat(200) { if (rows.isEmpty() || viewModel.toId == null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }

        // You gave 500 and got 200 back: -500 after the first entry, -300 after the second.
        assertEquals(listOf(-300.0, -500.0), rows.map { it.transactionWithBalance.balance })
        assertEquals(listOf(EntryType.CREDIT, EntryType.DEBIT), rows.map { it.transactionWithBalance.khataTransaction.transactionType })
        // The reminder covers the entries since the balance was last clear: here all of them.
        assertEquals(rows.last().transactionWithBalance.khataTransaction.id, viewModel.fromId)
        assertEquals(rows.first().transactionWithBalance.khataTransaction.id, viewModel.toId)
    }
}
