package app.sync.usecase

import androidx.room.Room
import app.business.repository.BusinessRepository
import app.khata.sync.FetchState
import app.network.BusinessApi
import app.network.CashbookApi
import app.network.DocumentApi
import app.network.KhataSyncApi
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import khata.repository.KhataRepository
import app.customer.repository.CustomerRepository
import khata.KhataRemoteRepository
import kotlinx.coroutines.runBlocking
import merger.Merger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.SignedInSession
import transaction.repository.TransactionRepository
import testing.WithStubBackend

/** The khata's incremental download brings the khata another phone synced into this one's Room. */
@RunWith(RobolectricTestRunner::class)
class KhataIncrementalSyncUseCaseTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Nadia")
    private val businessApi = user.services.createPrimary(BusinessApi::class.java)
    private val khataSyncApi = user.services.createPrimary(KhataSyncApi::class.java)
    private val cashbookApi = user.services.createPrimary(CashbookApi::class.java)

    @Test
    fun khataSyncedElsewhereComesDownWithItsState() = runBlocking {
        val serverId = user.syncedBusiness("Nadia Store")

        // another phone that knows the business but none of its khata
        val phone = Room.inMemoryDatabaseBuilder(user.app, KhataDatabase::class.java).allowMainThreadQueries().build()
        val local = Business("Nadia Store", null, externalId = serverId, khataState = "0", syncFailed = false)
        phone.businessDao().insertBusiness(local)
        val phoneBusinesses = BusinessRepository(phone.businessDao(), businessApi, khataSyncApi)
        val documentApi = user.services.createPrimary(DocumentApi::class.java)
        val sync = KhataIncrementalSyncUseCase(
            KhataRemoteRepository(khataSyncApi), user.session, KhataRepository(phone.khataDao(), khataSyncApi), phoneBusinesses,
            CustomerRepository(phone.khataTransactionDao(), phone.documentDao(), khataSyncApi, documentApi, user.session),
            TransactionRepository(phone.khataTransactionDao(), phone.cashbookDao(), phone.documentDao(), khataSyncApi, cashbookApi, documentApi),
            user.eventLogger,
            Merger(phone.businessDao(), phone.khataTransactionDao(), phone.cashbookDao(), phone.khataDao(), phone.documentDao()),
        )

        sync.getIncrementalSyncLanvonoAsync(local.id)
        ShadowLooper.idleMainLooper()

        assertEquals(FetchState.FETCHED, sync.fetchState.value)
        assertNotNull(KhataRepository(phone.khataDao(), khataSyncApi).getActiveKhataByBusinessId(local.id))
        val state = phone.businessDao().getBusiness(local.id)!!.khataState!!.toLong()
        assertEquals(true, state > 0)
    }
}
