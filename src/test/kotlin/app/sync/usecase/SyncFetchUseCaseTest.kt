package app.sync.usecase

import androidx.room.Room
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.customer.repository.CustomerRepository
import app.khata.sync.FetchState
import app.network.BusinessApi
import app.network.CashbookApi
import app.network.DocumentApi
import app.network.KhataSyncApi
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import khata.repository.KhataRepository
import kotlinx.coroutines.runBlocking
import merger.Merger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import transaction.repository.TransactionRepository
import testing.WithStubBackend

/** The full download after sign-in brings the backend's businesses, khatas and cashbooks into an empty Room. */
@RunWith(RobolectricTestRunner::class)
class SyncFetchUseCaseTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Nadia")
    private val businessApi = user.services.createPrimary(BusinessApi::class.java)
    private val khataSyncApi = user.services.createPrimary(KhataSyncApi::class.java)
    private val cashbookApi = user.services.createPrimary(CashbookApi::class.java)
    private val documentApi = user.services.createPrimary(DocumentApi::class.java)

    private fun fetchInto(db: KhataDatabase) = SyncFetchUseCase(
        user.session,
        KhataRepository(db.khataDao(), khataSyncApi),
        BusinessRepository(db.businessDao(), businessApi, khataSyncApi),
        CashbookRepository(db.cashbookDao(), cashbookApi),
        CustomerRepository(db.khataTransactionDao(), db.documentDao(), khataSyncApi, documentApi, user.session),
        TransactionRepository(db.khataTransactionDao(), db.cashbookDao(), db.documentDao(), khataSyncApi, cashbookApi, documentApi),
        user.eventLogger,
        Merger(db.businessDao(), db.khataTransactionDao(), db.cashbookDao(), db.khataDao(), db.documentDao()),
    )

    @Test
    fun fullDownloadAfterSignInWritesTheServersBusinessIntoRoom() = runBlocking {
        val serverId = user.syncedBusiness("Nadia Store")

        // another phone: nothing stored, no session business
        val phone = Room.inMemoryDatabaseBuilder(user.app, KhataDatabase::class.java).allowMainThreadQueries().build()
        user.session.saveBusiness(null)
        val fetch = fetchInto(phone)
        fetch.getAllBusinesses(doFullSync = true)

        assertEquals(FetchState.FETCHED, fetch.syncStatus.value)
        val business = phone.businessDao().findBusinessByName(serverId)!!
        assertEquals("Nadia Store", business.title)
        assertEquals(false, business.syncFailed)
        assertEquals(serverId, user.session.business!!.externalId)
        assertNotNull(KhataRepository(phone.khataDao(), khataSyncApi).getActiveKhataByBusinessId(serverId))
        assertNotNull(CashbookRepository(phone.cashbookDao(), cashbookApi).getActiveCashbookByBusinessId(serverId))
    }
}
