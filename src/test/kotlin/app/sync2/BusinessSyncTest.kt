/*
 * Tests of the business use cases against the backend from WithStubBackend. CreateBusinessUseCase
 * writes a business locally through the session's repositories. SyncFirstBusinessUseCase or
 * SyncBusinessUseCase then sends it, and the test reads the backend through businessApi. A
 * successful first sync stores the server id as externalId on both the Room row and the session
 * business, and marks the khata synced. A first sync with nothing created fails. A renamed
 * business sent through syncBusinessUpdate replaces the name on the server.
 */
package app.sync2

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
    /**
     * The create use case is shared by the tests that need a local business before syncing.
     */
    private val create = CreateBusinessUseCase(user.businesses, user.khatas, user.cashbooks, user.eventLogger, KhataUserHolder(user.session))

    @Test
    fun firstBusinessIsCreatedThenSyncedUnderTheServersId() = runBlocking {
        val firstSync = SyncFirstBusinessUseCase(user.eventLogger, user.businesses, user.cashbooks, user.khatas, user.session)

        create.createBusiness("Nadia Store")
        // The business must be created before sync runs; without it the sync ends in FAILURE, as
        // the second test shows.
        firstSync.sync()

        assertEquals(OperationStatus.SUCCESS, firstSync.syncStatus.value!!.state)
        // Exactly one business exists on the server after the first sync.
        val server = user.businessApi.getAllBusinesses().body()!!.single()
        assertEquals("Nadia Store", server.businessName)
        val local = user.khataDatabase.businessDao().getBusiness(user.session.business!!.id)!!
        assertEquals(server.id, local.externalId)
        // The server id is written to both the Room row and the session's business.
        assertEquals(server.id, user.session.business!!.externalId)
        // The business's active khata is marked synced as part of the first sync.
        assertEquals(true, user.khatas.getActiveKhataByBusinessId(local.id)!!.syncStatus)
    }

    @Test
    fun firstSyncWithNothingNewFails() = runBlocking {
        val firstSync = SyncFirstBusinessUseCase(user.eventLogger, user.businesses, user.cashbooks, user.khatas, user.session)

        // No business was created, so there is nothing for the first sync to send.
        firstSync.sync()

        assertEquals(OperationStatus.FAILURE, firstSync.syncStatus.value!!.state)
    }

    @Test
    fun renamedBusinessIsSentAsAnUpdate() = runBlocking {
        val sync = SyncBusinessUseCase(user.eventLogger, user.businesses, user.cashbooks, user.khatas, user.session)
        create.createBusiness("Old Name")
        // An initial sync sends the business before it is renamed.
        sync.sync()
        val local = user.khataDatabase.businessDao().getBusiness(user.session.business!!.id)!!

        local.title = "New Name"
        // The rename is saved locally before syncBusinessUpdate sends it.
        user.businesses.updateBusiness(local)
        sync.syncBusinessUpdate()

        assertEquals(OperationStatus.SUCCESS, sync.syncState.value!!.state)
        // The server's single business now carries the new name.
        assertEquals("New Name", user.businessApi.getAllBusinesses().body()!!.single().businessName)
    }
}
