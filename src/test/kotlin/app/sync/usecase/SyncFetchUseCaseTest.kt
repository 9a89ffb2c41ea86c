/*
 * Test of SyncFetchUseCase doing a full download into a second device's empty Room. The session's
 * business is cleared first. After the download, the test expects FETCHED, the business stored
 * locally, the session pointing at it by its external id, and an active khata and cashbook for it.
 */
package app.sync.usecase

import app.khata.sync.FetchState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import testing.WithStubBackend

/** The full download after sign-in brings the backend's businesses, khatas and cashbooks into an empty Room. */
@RunWith(RobolectricTestRunner::class)
class SyncFetchUseCaseTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Nadia")

    @Test
    fun fullDownloadAfterSignInWritesTheServersBusinessIntoRoom() = runBlocking {
        val serverId = user.syncedBusiness("Nadia Store")

        // another phone: nothing stored, no session business
        val phone = user.OtherPhone()
        // Clearing the session business means the fetch has to set one from the downloaded data.
        user.session.saveBusiness(null)
        val fetch = SyncFetchUseCase(
            user.session, phone.khatas, phone.businesses, phone.cashbooks, phone.customers, phone.transactions, user.eventLogger, phone.merger
        )
        // doFullSync = true asks for the full download rather than an incremental one.
        fetch.getAllBusinesses(doFullSync = true)

        assertEquals(FetchState.FETCHED, fetch.syncStatus.value)
        // The local business is found by looking it up with the server id.
        val business = phone.db.businessDao().findBusinessByName(serverId)!!
        assertEquals("Nadia Store", business.title)
        assertEquals(false, business.syncFailed)
        assertEquals(serverId, user.session.business!!.externalId)
        // The khata and cashbook are looked up with the server id too.
        assertNotNull(phone.khatas.getActiveKhataByBusinessId(serverId))
        assertNotNull(phone.cashbooks.getActiveCashbookByBusinessId(serverId))
    }
}
