package app.transaction.usecase

import app.model.AttachmentType
import app.model.EntryType
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Ledger
import java.util.Date

/** Recording, editing and deleting a ledger entry: the customer's and the khata's balances follow each write. */
@RunWith(RobolectricTestRunner::class)
class TransactionUseCaseTest {
    private val ledger = Ledger()
    private val customer = KhataCustomer(ledger.khata.id, ledger.business.id, "Bilal", "03001234567", unSyncedCollectionDate = Date(5_000))
        .also { runBlocking { ledger.customers.addKhataCustomer(it) } }

    private fun entry(type: EntryType, amount: Double, id: String? = null) =
        RawTransactionModel(customer.id, type, amount, "note", id, Date(1_000))

    private fun stored() = runBlocking { ledger.customers.getKhataCustomerById(ledger.khata.id, customer.id)!! }
    private fun khata() = runBlocking { ledger.khatas.getActiveKhataByBusinessId(ledger.business.id)!! }

    @Test
    fun gaveAndGotEntriesLeaveTheirDifferenceToCollect() = runBlocking {
        // You gave 500 (debit) and got 200 back (credit): 300 is still to be collected.
        ledger.entries.saveTransaction(entry(EntryType.DEBIT, 500.0).apply { documents[AttachmentType.PHOTO] = "photos/slip.jpg" })
        ledger.entries.saveTransaction(entry(EntryType.CREDIT, 200.0))

        assertEquals(300.0, stored().creditLimit - stored().balance, 0.0)
        assertEquals(300.0, khata().creditLimit, 0.0)
        assertEquals(0.0, khata().balance, 0.0)
        val rows = ledger.db.khataTransactionDao().getTransactionsWithBalance(customer.id)
        assertEquals(2, rows.size)
        val slip = rows.single { it.khataTransaction.transactionType == EntryType.DEBIT }.khataTransaction
        assertEquals(listOf("photos/slip.jpg"), ledger.db.documentDao().getDocumentsByKhata(slip.id).map { it.path })
    }

    @Test
    fun anEditedOrDeletedEntryIsRecountedAndASettledCustomerLosesTheCollectionDate() = runBlocking {
        ledger.entries.saveTransaction(entry(EntryType.DEBIT, 500.0))
        ledger.entries.saveTransaction(entry(EntryType.CREDIT, 200.0))
        val got = ledger.db.khataTransactionDao().getTransactionsWithBalance(customer.id)
            .single { it.khataTransaction.transactionType == EntryType.CREDIT }.khataTransaction

        // The 200 received was in fact 600: the customer is now owed 100 and has nothing to collect.
        ledger.entries.saveTransaction(entry(EntryType.CREDIT, 600.0, got.id))
        assertEquals(-100.0, stored().creditLimit - stored().balance, 0.0)
        assertEquals(0L, stored().updatedAt2!!.time)
        assertEquals(100.0, khata().balance, 0.0)
        assertEquals(0.0, khata().creditLimit, 0.0)

        // Deleting the received entry leaves the 500 given.
        ledger.entries.archiveTransaction(entry(EntryType.CREDIT, 600.0, got.id))
        assertEquals(500.0, stored().creditLimit - stored().balance, 0.0)
        assertEquals(500.0, khata().creditLimit, 0.0)
        assertEquals(1, ledger.db.khataTransactionDao().getTransactionsWithBalance(customer.id).size)
    }

    @Test
    fun cashbookEntriesAndUnsavedEntriesLeaveTheLedgerAlone() = runBlocking {
        ledger.entries.saveTransaction(entry(EntryType.DEBIT, 500.0))
        // A cash-in goes to the cashbook: the customer's and the khata's totals stay as they were.
        ledger.entries.saveTransaction(RawTransactionModel("cashbook-1", EntryType.IN, 900.0, null, null, Date(3_000)))
        // Deleting an entry that was never saved (no id) does nothing.
        ledger.entries.archiveTransaction(entry(EntryType.DEBIT, 500.0))

        assertEquals(500.0, stored().creditLimit - stored().balance, 0.0)
        assertEquals(500.0, khata().creditLimit, 0.0)
        assertEquals(900.0, ledger.db.cashbookDao().getCashbookTotal(0, 10_000, "cashbook-1").sumOf { it.amount }, 0.0)
    }
}
