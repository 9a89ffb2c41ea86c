/*
 * Test of KhataIncrementalSyncUseCase on a second device. The session first syncs a business to
 * the backend. A fresh OtherPhone Room then gets the same business under the server id with
 * khataState "0", and the use case is built from the khata sync API and that phone's repositories
 * and merger. After the async download and an idle main looper, the test expects FETCHED, an
 * active khata for the business and a stored state above zero.
 */
package app.sync.usecase

import app.khata.sync.FetchState
import com.tech.bazaar.talnevik.room.entity.Business
import khata.KhataRemoteRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.SignedInSession
import testing.WithStubBackend

/** The khata's incremental download brings the khata another phone synced into this one's Room. */
@RunWith(RobolectricTestRunner::class)
class KhataIncrementalSyncUseCaseTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Nadia")

    @Test
    fun khataSyncedElsewhereComesDownWithItsState() = runBlocking {
        // syncedBusiness returns the server id of a business that already exists on the backend.
        val serverId = user.syncedBusiness("Nadia Store")

        // another phone that knows the business but none of its khata
        val phone = user.OtherPhone()
        // khataState "0" means nothing of the khata has been fetched yet.
        val local = Business("Nadia Store", null, externalId = serverId, khataState = "0", syncFailed = false)
        phone.db.businessDao().insertBusiness(local)
        val sync = KhataIncrementalSyncUseCase(
            KhataRemoteRepository(user.khataSyncApi), user.session, phone.khatas, phone.businesses, phone.customers, phone.transactions,
            user.eventLogger, phone.merger,
        )

        sync.getIncrementalSyncLanvonoAsync(local.id)
        // The download is asynchronous, so the main looper is run until it is idle before
        // checking.
        ShadowLooper.idleMainLooper()

        assertEquals(FetchState.FETCHED, sync.fetchState.value)
        assertNotNull(phone.khatas.getActiveKhataByBusinessId(local.id))
        // The stored khataState must have moved above the starting 0.
        val state = phone.db.businessDao().getBusiness(local.id)!!.khataState!!.toLong()
        assertEquals(true, state > 0)
    }
}
