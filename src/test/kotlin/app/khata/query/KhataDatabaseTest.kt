/*
 * Opens a fresh in-memory KhataDatabase for each test and closes it afterwards. The tests write
 * rows through the khata-transaction, cashbook, document, business and khata DAOs and read them
 * back through their queries. Together they check a running balance per customer entry, a cashbook
 * range query, a customer list joined with each customer's photo, and a new khata showing up as
 * both active and unsynced for its business.
 */
package app.khata.query

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.AttachmentType
import app.model.EntryType
import app.model.PaymentMode
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class KhataDatabaseTest {
    /**
     * A new database is built for each test and closed after it, so no rows carry over between
     * tests.
     */
    private lateinit var db: KhataDatabase

    @Before
    fun open() {
        // Main-thread queries are allowed because the DAO calls run under runBlocking on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), KhataDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * An entry uses the same time for both of its dates, the first PaymentMode value and null for
     * the last field.
     */
    private fun entry(customer: KhataCustomer, amount: Double, type: EntryType, at: Long) =
        KhataTransaction(customer.id, customer.businessId, amount, Date(at), type, null, Date(at), PaymentMode.values()[0], null)

    @Test
    fun customerEntriesCarryARunningBalance() = runBlocking {
        val dao = db.khataTransactionDao()
        val customer = KhataCustomer("khata-1", "biz-1", "Asif", "03001234567")
        // The customer is stored before its entries.
        dao.insertCustomer(customer)
        // The generated code inserts a single entry under updateKhataTransactionRecord.
        dao.updateKhataTransactionRecord(entry(customer, 500.0, EntryType.CREDIT, 1_000))
        dao.updateKhataTransactionRecord(entry(customer, 200.0, EntryType.DEBIT, 2_000))

        // Called with an id, updateKhataCustomerLimit returns the stored customer, or null for an
        // unknown id, as the last check shows.
        val stored = dao.updateKhataCustomerLimit(customer.id)!!
        assertEquals("Asif", stored.name)
        assertEquals("03001234567", stored.phone)
        // The rows are sorted by time before the balances are compared: the credit at 1,000 gives
        // 500, then the debit at 2,000 gives 500 − 200 = 300.
        val rows = dao.getTransactionsWithBalance(customer.id)
        // Each entry carries the balance up to its own time: credit adds, debit subtracts.
        assertEquals(listOf(500.0, 300.0), rows.sortedBy { it.khataTransaction.transactionAt }.map { it.balance })
        assertNull(dao.updateKhataCustomerLimit("no-such-id"))
    }

    @Test
    fun cashbookEntriesAreReadBackForTheirBook() = runBlocking {
        val dao = db.cashbookDao()
        val book = Cashbook("biz-1")
        // The cashbook itself is inserted through insertCashbookTransactions, which takes a list
        // of books.
        dao.insertCashbookTransactions(listOf(book))
        val cashIn = CashbookTransaction(book.id, "biz-1", 300.0, Date(5_000), EntryType.IN, "sale", Date(5_000), PaymentMode.values()[0], null)
        dao.updateCashbookTransaction(cashIn)
        // getCashbookTotal returns the entries of the book between times 0 and 10,000, and the
        // single entry at 5,000 sums to 300 exactly.
        assertEquals(300.0, dao.getCashbookTotal(0, 10_000, book.id).sumOf { it.amount }, 0.0)
    }

    @Test
    fun documentsAndBusinessesAreStoredAndFound() = runBlocking {
        val document = Document("customer-1", "photos/a.jpg", "a.jpg", AttachmentType.CUSTOMER_PHOTO)
        db.documentDao().saveDocument(document)
        assertEquals(listOf("a.jpg"), db.documentDao().getDocumentsByKhata("customer-1").map { it.name })
        // A khata's customer list (the ledger's "all customers") carries each customer's photo.
        val customer = KhataCustomer("khata-1", "biz-1", "Asif", null)
        // The customer's id is set to the id the document was saved under, which is how the list
        // below pairs the customer with the photo.
        customer.id = "customer-1"
        db.khataTransactionDao().insertCustomer(customer)
        // single() fails unless exactly one customer is listed for the khata.
        val listed = db.khataTransactionDao().getCustomersByKhata("khata-1").single()
        assertEquals("Asif" to "a.jpg", listed.khataCustomer.name to listed.document?.name)

        val business = Business("Asif Store", "RETAIL", syncFailed = false)
        db.businessDao().insertBusiness(business)
        assertEquals("Asif Store", db.businessDao().getBusiness(business.id)!!.title)

        val khata = com.tech.bazaar.talnevik.room.entity.Khata(business.id)
        db.khataDao().insertKhata(khata)
        // A newly inserted khata counts as the business's active khata.
        assertEquals(khata.id, db.khataDao().getActiveKhataByBusinessId(business.id)!!.id)
        // The same khata is also listed as unsynced for that business.
        assertEquals(listOf(khata.id), db.khataDao().getAllUnSyncedKhataByBusinessId(business.id).map { it.khata.id })
    }
}
