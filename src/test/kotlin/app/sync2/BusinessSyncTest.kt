package app.sync2

import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.network.BusinessApi
import app.network.CashbookApi
import app.network.KhataSyncApi
import khata.repository.KhataRepository
import kotlinx.coroutines.runBlocking
import lanvono.OperationStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import testing.WithStubBackend

/** Businesses made on the phone reach the stand-in backend and come back with its ids. */
@RunWith(RobolectricTestRunner::class)
class BusinessSyncTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Nadia")
    private val db = user.khataDatabase
    private val businessApi = user.services.createPrimary(BusinessApi::class.java)
    private val khataSyncApi = user.services.createPrimary(KhataSyncApi::class.java)
    private val businesses = BusinessRepository(db.businessDao(), businessApi, khataSyncApi)
    private val khatas = KhataRepository(db.khataDao(), khataSyncApi)
    private val cashbooks = CashbookRepository(db.cashbookDao(), user.services.createPrimary(CashbookApi::class.java))
    private val create = CreateBusinessUseCase(businesses, khatas, cashbooks, user.eventLogger, KhataUserHolder(user.session))

    @Test
    fun firstBusinessIsCreatedThenSyncedUnderTheServersId() = runBlocking {
        val firstSync = SyncFirstBusinessUseCase(user.eventLogger, businesses, cashbooks, khatas, user.session)

        create.createBusiness("Nadia Store")
        firstSync.sync()

        assertEquals(OperationStatus.SUCCESS, firstSync.syncStatus.value!!.state)
        val server = businessApi.getAllBusinesses().body()!!.single()
        assertEquals("Nadia Store", server.businessName)
        val local = db.businessDao().getBusiness(user.session.business!!.id)!!
        assertEquals(server.id, local.externalId)
        assertEquals(server.id, user.session.business!!.externalId)
        assertEquals(true, khatas.getActiveKhataByBusinessId(local.id)!!.syncStatus)
    }

    @Test
    fun firstSyncWithNothingNewFails() = runBlocking {
        val firstSync = SyncFirstBusinessUseCase(user.eventLogger, businesses, cashbooks, khatas, user.session)

        firstSync.sync()

        assertEquals(OperationStatus.FAILURE, firstSync.syncStatus.value!!.state)
    }

    @Test
    fun renamedBusinessIsSentAsAnUpdate() = runBlocking {
        val sync = SyncBusinessUseCase(user.eventLogger, businesses, cashbooks, khatas, user.session)
        create.createBusiness("Old Name")
        sync.sync()
        val local = db.businessDao().getBusiness(user.session.business!!.id)!!

        local.title = "New Name"
        businesses.updateBusiness(local)
        sync.syncBusinessUpdate()

        assertEquals(OperationStatus.SUCCESS, sync.syncState.value!!.state)
        assertEquals("New Name", businessApi.getAllBusinesses().body()!!.single().businessName)
    }
}
