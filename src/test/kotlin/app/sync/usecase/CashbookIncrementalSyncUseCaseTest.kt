/*
 * Test of CashbookIncrementalSyncUseCase on a second device. The session first syncs a business to
 * the backend. A fresh OtherPhone Room then gets the same business under the server id with
 * cashbookState "0", and the use case is built from that phone's repositories and merger. After
 * the async download and an idle main looper, the test expects FETCHED status, an active cashbook
 * for the business and a stored state above zero.
 */
package app.sync.usecase

import app.khata.sync.FetchState
import com.tech.bazaar.talnevik.room.entity.Business
import khata.repository.SourceHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.SignedInSession
import testing.WithStubBackend

/** The cashbook's incremental download brings the cashbook another phone synced into this one's Room. */
@RunWith(RobolectricTestRunner::class)
class CashbookIncrementalSyncUseCaseTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Nadia")

    @Test
    fun cashbookSyncedElsewhereComesDownWithItsState() = runBlocking {
        // syncedBusiness returns the server id of a business that already exists on the backend.
        val serverId = user.syncedBusiness("Nadia Store")

        // another phone that knows the business but none of its cashbook
        val phone = user.OtherPhone()
        // cashbookState "0" means nothing of the cashbook has been fetched yet.
        val local = Business("Nadia Store", null, externalId = serverId, cashbookState = "0", syncFailed = false)
        phone.db.businessDao().insertBusiness(local)
        val sync = CashbookIncrementalSyncUseCase(
            SourceHolder(user.cashbookApi), user.session, phone.cashbooks, phone.transactions, phone.businesses, user.eventLogger, phone.merger,
        )

        sync.getFullSyncCashbookAsync(local.id)
        // The download is asynchronous, so the main looper is run until it is idle before
        // checking.
        ShadowLooper.idleMainLooper()

        assertEquals(FetchState.FETCHED, sync.syncStatus.value)
        assertNotNull(phone.cashbooks.getActiveCashbookByBusinessId(local.id))
        // The stored cashbookState must have moved above the starting 0.
        val state = phone.db.businessDao().getBusiness(local.id)!!.cashbookState!!.toLong()
        assertEquals(true, state > 0)
    }
}
