/*
 * Builds the recycle bin view model from real repositories over the in-memory test ledger. It then
 * seeds an archived customer, an archived cash entry and a customer archived 40 days ago. The test
 * checks the grouped list the model publishes and restores the customer. The list is read through
 * awaitValue, and the restore is checked through the loading flag and the customer's stored
 * status.
 */
package com.tech.bazaar.talnevik.recycle.bin.viewmodel

import app.archive.LedgerSource
import app.archive.RecycleBinRepository
import app.business.repository.BusinessRepository
import app.model.EntryType
import app.model.PaymentMode
import app.model.Status
import app.network.BusinessApi
import app.network.KhataSyncApi
import app.recyclebin3.RestoreUseCase
import app.recyclebin3.SummaryListBuilder
import archive.model.ArchiveCategory
import archive.model.ArchivedHeading
import archive.model.ArchivedItem
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recyclebin.initRecycleBinView
import talnevik.usecase.TalneVikUseCase
import testing.Ledger
import testing.awaitValue
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RecycleBinViewModelTest {
    private val ledger = Ledger()
    private val dao = ledger.db.khataTransactionDao()
    private val balances = TalneVikUseCase(ledger.session, ledger.khatas, ledger.customers, ledger.transactions)
    private val businesses = BusinessRepository(ledger.db.businessDao(), ledger.retrofit.create(BusinessApi::class.java),
        ledger.retrofit.create(KhataSyncApi::class.java))
    /**
     * The list builder and the restore use case both work over the same dao, balances use case and
     * business repository.
     */
    private val viewModel = RecycleBinViewModel(ledger.app,
        SummaryListBuilder(LedgerSource(dao, ledger.db.cashbookDao()), ledger.customers, ledger.transactions, ledger.entries, balances, businesses),
        RestoreUseCase(RecycleBinRepository(dao, ledger.db.cashbookDao()), balances, businesses), ledger.events)

    @Test
    fun deletedItemsAreListedByAgeAndOneIsRestored() = runBlocking {
        val now = System.currentTimeMillis()
        val asif = KhataCustomer(ledger.khata.id, ledger.business.id, "Asif", "03001234567")
        dao.insertCustomer(asif.apply { status = Status.ARCHIVED; lastUpdated = Date(now - 20 * 86_400_000L) })
        val book = Cashbook(ledger.business.id)
        ledger.db.cashbookDao().insertCashbookTransactions(listOf(book))
        // PaymentMode.values()[0] is the first declared mode.
        val cashIn = CashbookTransaction(book.id, ledger.business.id, 300.0, Date(now), EntryType.IN, null, Date(now), PaymentMode.values()[0], null)
        ledger.db.cashbookDao().updateCashbookTransaction(cashIn.apply { status = Status.ARCHIVED })
        // Deleted more than a month ago: gone for good.
        dao.insertCustomer(KhataCustomer(ledger.khata.id, ledger.business.id, "Old", null)
            .apply { status = Status.ARCHIVED; lastUpdated = Date(now - 40 * 86_400_000L) })

        viewModel.initRecycleBinView()
        val items = awaitValue { viewModel.items.value }
        // Archived items are swapped for their reference ids so headings and ids compare in one
        // list. The customer archived 20 days ago sits under FIFTEEN_DAYS, the entry archived now
        // sits under THIRTY_DAYS, and the 40-day customer is absent.
        assertEquals(listOf(ArchivedHeading(ArchiveCategory.FIFTEEN_DAYS), asif.id, ArchivedHeading(ArchiveCategory.THIRTY_DAYS), cashIn.id),
            items.map { if (it is ArchivedItem) it.referenceId else it })

        // items[1] is the customer's row, right after its heading.
        viewModel.restoreItem(items[1] as ArchivedItem)
        assertEquals(true, awaitValue { viewModel.loading.value })
        // Reads the customer back through the dao to see its status turned ACTIVE.
        assertEquals(Status.ACTIVE, dao.updateKhataTransactionReference(asif.id, ledger.khata.id)!!.status)
    }
}
