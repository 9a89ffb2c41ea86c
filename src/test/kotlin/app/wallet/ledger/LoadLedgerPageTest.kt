/*
 * Runs the wallet history view model against the stub backend and feeds loadLedgerPage an offset.
 * viewModel loads coins 25 times, so the ledger has 25 rows. Offset 0 gives 20 rows with hasMore,
 * and offset 20 adds the last 5. The failing case stops the backend between pages and puts a new
 * one in place in finally.
 */
package app.wallet.ledger

import app.walletapi.WalletHistoryService
import com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel
import kotlinx.coroutines.runBlocking
import network.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import testing.loadCoins
import uistate.UiState

/** The coins ledger, a page at a time: "load more" appends the next page to the rows shown; a page that fails keeps them. */
@RunWith(RobolectricTestRunner::class)
class LoadLedgerPageTest : WithStubBackend() {

    /** The ledger screen's view model over a wallet loaded 25 times: 25 ledger rows. */
    private fun viewModel(): WalletHistoryViewModel {
        val run = RunningApp(backend)
        repeat(25) { run.loadCoins(10.0) }
        return WalletHistoryViewModel(run.app, run.component.walletServiceFactoryProvider.get().create(WalletHistoryService::class.java))
    }

    @Test
    fun loadMoreAppendsTheNextPage() = runBlocking {
        val model = viewModel()
        loadLedgerPage(0, model)
        assertEquals(20, model.historyEntries.value.data!!.ledgerList!!.size)
        assertTrue(model.historyEntries.value.data!!.hasMore)

        loadLedgerPage(20, model)
        val page = model.historyEntries.value
        assertTrue(page is UiState.Success)
        // Counting distinct transaction ids shows the second page added new rows rather than
        // repeating the first: 20 + 5 = 25.
        assertEquals(25, page.data!!.ledgerList!!.map { it.transactionId }.toSet().size)
        assertFalse(page.data!!.hasMore)
    }

    @Test
    fun aFailedPageKeepsTheRowsShown() = runBlocking {
        val model = viewModel()
        loadLedgerPage(0, model)
        // With the backend stopped, the next page request fails.
        backend.stop()
        try {
            loadLedgerPage(20, model)
            assertTrue(model.historyEntries.value is UiState.Error)
            // The error state still carries the 20 rows of the first page.
            assertEquals(20, model.historyEntries.value.data!!.ledgerList!!.size)
        } finally {
            // Replaced in finally so the base class and later tests have a running backend even
            // when an assertion above fails.
            backend = StubBackend(tokenSeconds = 3600)
        }
    }
}
