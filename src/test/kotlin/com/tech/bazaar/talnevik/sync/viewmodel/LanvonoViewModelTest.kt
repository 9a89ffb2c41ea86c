/*
 * Builds LanvonoViewModel over real repositories, with a SyncFetchUseCase wired to the test
 * ledger's database and stub network. It reads the first value of syncStatusLiveData. The
 * session's business decides that value: its active khata, or null when there is no business.
 */
package com.tech.bazaar.talnevik.sync.viewmodel

import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.network.BusinessApi
import app.network.CashbookApi
import app.network.KhataSyncApi
import app.sync.usecase.SyncFetchUseCase
import com.tech.bazaar.talnevik.room.entity.Khata
import merger.Merger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.Ledger

@RunWith(RobolectricTestRunner::class)
class LanvonoViewModelTest {

    private val ledger = Ledger()

    private fun viewModel(): LanvonoViewModel {
        val db = ledger.db
        val businesses = BusinessRepository(db.businessDao(), ledger.retrofit.create(BusinessApi::class.java), ledger.retrofit.create(KhataSyncApi::class.java))
        val cashbooks = CashbookRepository(db.cashbookDao(), ledger.retrofit.create(CashbookApi::class.java))
        val fetch = SyncFetchUseCase(ledger.session, ledger.khatas, businesses, cashbooks, ledger.customers, ledger.transactions, ledger.events,
            Merger(db.businessDao(), db.khataTransactionDao(), db.cashbookDao(), db.khataDao(), db.documentDao()))
        return LanvonoViewModel(ledger.app, ledger.khatas, businesses, ledger.session, fetch)
    }

    private fun syncStatus(model: LanvonoViewModel): Khata? {
        var khata: Khata? = null
        var emitted = false
        // The emitted flag tells a null value apart from no value at all.
        model.syncStatusLiveData.observeForever { khata = it; emitted = true }
        // Polls at most 200 times, sleeping 10 ms and running main-looper work each time, so it
        // waits about two seconds before giving up.
        repeat(200) { if (!emitted) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        assert(emitted)
        return khata
    }

    @Test
    fun syncStatusIsTheActiveKhataOfTheSessionsBusiness() {
        assertEquals(ledger.khata.id, syncStatus(viewModel())?.id)

        // with no business in the session there is no khata to add customers to
        ledger.session.saveBusiness(null)
        // A new model is built after clearing the business so it reads the changed session.
        assertNull(syncStatus(viewModel()))
    }
}
