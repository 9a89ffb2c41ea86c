/*
 * Checks how Merger.findIfKhataTransactionLocalCopy maps server entries onto rows in an in-memory
 * Room database. A local customer and a synced transaction are stored under local ids, with the
 * server ids held as their externalIds. Two server entries that refer only to server ids are then
 * merged, and the ids, customer and amount of each result are compared.
 */
package merger

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.EntryType
import app.model.PaymentMode
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MergerTest {
    /**
     * Each test instance gets its own empty in-memory database. Main-thread queries are allowed
     * because runBlocking runs the DAO calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), KhataDatabase::class.java)
        .allowMainThreadQueries().build()
    private val merger = Merger(db.businessDao(), db.khataTransactionDao(), db.cashbookDao(), db.khataDao(), db.documentDao())

    /**
     * Every entry built here shares the business, dates, entry type and first payment mode, so
     * only the customer, amount and external id differ between them.
     */
    private fun entry(customerId: String, amount: Double, externalId: String) =
        KhataTransaction(customerId, "biz-1", amount, Date(1_000), EntryType.CREDIT, null, Date(1_000), PaymentMode.values()[0], externalId)

    @Test
    fun serverEntriesAreMatchedToLocalRowsByTheirServerIds() = runBlocking {
        val customer = KhataCustomer("khata-1", "biz-1", "Asif", null, externalId = "c-server")
        // Overrides the generated id with a known one, so the merged result can be compared
        // against it.
        customer.id = "c-local"
        db.khataTransactionDao().insertCustomer(customer)
        val synced = entry("c-local", 100.0, "t-server")
        synced.id = "t-local"
        synced.syncStatus = true
        db.khataTransactionDao().updateKhataTransactionRecord(synced)

        // The first server entry's external id matches the stored row, while the second matches no
        // local row.
        val merged = merger.findIfKhataTransactionLocalCopy(listOf(entry("c-server", 700.0, "t-server"), entry("c-server", 50.0, "t2-server")))
        // A synced local copy takes the server's values under its own id and customer.
        assertEquals(Triple("t-local", "c-local", 700.0), merged[0].let { Triple(it.id, it.khataCustomerId, it.amount) })
        // A new entry is pointed at the local customer that carries the server's customer id.
        assertEquals(Triple("t2-server", "c-local", 50.0), merged[1].let { Triple(it.id, it.khataCustomerId, it.amount) })
    }
}
