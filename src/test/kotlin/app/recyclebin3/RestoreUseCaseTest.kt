/*
 * Tests of RestoreUseCase against an in-memory Room database. RestoreUseCase is built from a
 * recycle-bin repository, a TalneVikUseCase that holds session, khata, customer and transaction
 * repositories, and a business repository. setUp creates all of them and inserts one business and
 * its khata. Each test archives rows directly through the DAOs and calls restoreData with an
 * ArchivedItem whose type selects what is restored. It then reads the rows back and checks their
 * status and recomputed customer totals. The Retrofit APIs are built without converters against a
 * local address.
 */
package app.recyclebin3

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.archive.RecycleBinRepository
import app.business.repository.BusinessRepository
import app.customer.repository.CustomerRepository
import app.model.EntryType
import app.model.PaymentMode
import app.model.Status
import app.network.BusinessApi
import app.network.CashbookApi
import app.network.DocumentApi
import app.network.KhataSyncApi
import app.platform.CollectionUtils
import archive.model.ArchiveType
import archive.model.ArchivedItem
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import khata.repository.KhataRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import retrofit2.Retrofit
import talnevik.usecase.TalneVikUseCase
import testing.FakeAndroidKeyStore
import testing.memorySession
import transaction.repository.TransactionRepository
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RestoreUseCaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * runBlocking runs the DAO calls on the test thread, which Room allows only with
     * allowMainThreadQueries.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The same Retrofit instance creates every API passed to the repositories.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
    private val syncApi = retrofit.create(KhataSyncApi::class.java)
    private val docApi = retrofit.create(DocumentApi::class.java)
    /**
     * restore is built in setUp, after the fake keystore is installed, because the session depends
     * on it.
     */
    private lateinit var restore: RestoreUseCase
    /**
     * The khata takes the business id and the customer takes both, so every row below hangs off
     * this one business.
     */
    private val business = Business("Asif Store", "RETAIL", syncFailed = false)
    private val khata = Khata(business.id)
    private val customer = KhataCustomer(khata.id, business.id, "Asif", "03001234567")

    /**
     * Every entry belongs to the customer, uses a 1 000 ms timestamp for both dates, has no note
     * and uses the first PaymentMode value.
     */
    private fun entry(amount: Double, type: EntryType) =
        KhataTransaction(customer.id, business.id, amount, Date(1_000), type, null, Date(1_000), PaymentMode.values()[0], null)

    @Before
    fun setUp() = runBlocking {
        FakeAndroidKeyStore.setup()
        val session = memorySession(app, UserPreferences(app, CollectionUtils()), db)
        val customers = CustomerRepository(db.khataTransactionDao(), db.documentDao(), syncApi, docApi, session)
        val transactions = TransactionRepository(db.khataTransactionDao(), db.cashbookDao(), db.documentDao(), syncApi,
            retrofit.create(CashbookApi::class.java), docApi)
        restore = RestoreUseCase(RecycleBinRepository(db.khataTransactionDao(), db.cashbookDao()),
            TalneVikUseCase(session, KhataRepository(db.khataDao(), syncApi), customers, transactions),
            BusinessRepository(db.businessDao(), retrofit.create(BusinessApi::class.java), syncApi))
        db.businessDao().insertBusiness(business)
        db.khataDao().insertKhata(khata)
    }

    /**
     * The ArchivedItem's type and id select what restoreData restores; customerId is given only
     * for khata entries, and the other fields are fixed values.
     */
    private fun archived(type: ArchiveType, id: String, customerId: String? = null) =
        ArchivedItem(0, "Asif", null, business.title, 0, Date(), type, id, business.id, customerId)

    @Test
    fun restoringACustomerBringsItBackWithTotalsFromItsEntries() = runBlocking {
        val dao = db.khataTransactionDao()
        // The customer is inserted archived and without totals, so any totals read back must be
        // recomputed by the restore.
        dao.insertCustomer(customer.apply { status = Status.ARCHIVED })
        // updateKhataTransactionRecord is the DAO call used here to store each entry.
        dao.updateKhataTransactionRecord(entry(500.0, EntryType.DEBIT))
        dao.updateKhataTransactionRecord(entry(200.0, EntryType.CREDIT))

        restore.restoreData(archived(ArchiveType.CUSTOMER, customer.id))

        // updateKhataTransactionReference with the customer and khata ids is the lookup that
        // returns the stored customer.
        val back = dao.updateKhataTransactionReference(customer.id, khata.id)!!
        assertEquals(Status.ACTIVE, back.status)
        // Debits are what the customer owes, credits what was received.
        assertEquals(500.0, back.amountReceivable, 0.0)
        // Receivable 500 comes from the single debit and payable 200 from the single credit.
        assertEquals(200.0, back.amountPayable, 0.0)
        // The restored customer is left with syncStatus false.
        assertEquals(false, back.syncStatus)
    }

    @Test
    fun eachEntryIsRestoredFromItsOwnTable() = runBlocking {
        val dao = db.khataTransactionDao()
        dao.insertCustomer(customer)
        // Only the debit is archived; the customer stays active.
        val debit = entry(500.0, EntryType.DEBIT).apply { status = Status.ARCHIVED }
        dao.updateKhataTransactionRecord(debit)
        val book = Cashbook(business.id)
        // The cashbook row has to exist before an entry in it can be stored.
        db.cashbookDao().insertCashbookTransactions(listOf(book))
        // A cash-in entry of 300 in that cashbook, archived like the debit.
        val cashIn = CashbookTransaction(book.id, business.id, 300.0, Date(5_000), EntryType.IN, "sale", Date(5_000), PaymentMode.values()[0], null)
            .apply { status = Status.ARCHIVED }
        db.cashbookDao().updateCashbookTransaction(cashIn)

        // A debit restore carries its customer's id, while the cashbook entry is restored by type
        // and id alone.
        restore.restoreData(archived(ArchiveType.DEBIT, debit.id, customer.id))
        restore.restoreData(archived(ArchiveType.IN, cashIn.id))

        // updateKhataTransaction with an entry id is the lookup that returns that entry.
        assertEquals(Status.ACTIVE, dao.updateKhataTransaction(debit.id)!!.status)
        // The restored debit counts in the customer's total again.
        assertEquals(500.0, dao.updateKhataTransactionReference(customer.id, khata.id)!!.amountReceivable, 0.0)
        // updateCashbookNote with an entry id is the lookup that returns that cashbook entry.
        assertEquals(Status.ACTIVE, db.cashbookDao().updateCashbookNote(cashIn.id)!!.status)
    }

    @Test
    fun anArchivedBusinessComesBackActive() = runBlocking {
        // The business is archived through its DAO before being restored by type and id.
        db.businessDao().archive(business.id, 1_000)
        restore.restoreData(archived(ArchiveType.BUSINESS, business.id))
        assertEquals(Status.ACTIVE, db.businessDao().getBusiness(business.id)!!.status)
    }
}
