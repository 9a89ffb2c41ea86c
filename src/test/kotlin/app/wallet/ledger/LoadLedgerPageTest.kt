package app.wallet.ledger

import androidx.test.core.app.ApplicationProvider
import app.walletapi.WalletHistoryService
import com.sun.net.httpserver.HttpServer
import com.tech.bazaar.wallet.ui.history.viewmodel.WalletHistoryViewModel
import kotlinx.coroutines.runBlocking
import network.RetrofitModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uistate.UiState
import java.net.InetSocketAddress

/** The coins ledger, a page at a time: "load more" appends the next page to the rows shown. */
@RunWith(RobolectricTestRunner::class)
class LoadLedgerPageTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var failing = false

    private fun viewModel(): WalletHistoryViewModel {
        // 25 ledger rows, served as the backend pages them
        server.createContext("/v1/wallet/ledger") { exchange ->
            val query = exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=").toInt() }
            val from = query.getValue("pageNumber") * query.getValue("pageSize")
            val rows = (from until minOf(25, from + query.getValue("pageSize"))).joinToString(",") {
                """{"date":"2026-12-16","walletId":"W1","transactionId":"T$it","amount":10.0,"entryType":"CREDIT","transactionType":"TOPUP"}"""
            }
            val body = if (failing) """{"message":"down"}""" else """{"body":{"ledgerHistory":[$rows],"hasMore":${from + 20 < 25}}}"""
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(if (failing) 500 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val api = RetrofitModule().provideRetrofit("http://127.0.0.1:${server.address.port}/", OkHttpClient())
            .create(WalletHistoryService::class.java)
        return WalletHistoryViewModel(ApplicationProvider.getApplicationContext(), api)
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun loadMoreAppendsTheNextPage() = runBlocking {
        val model = viewModel()
        loadLedgerPage(0, model)
        assertEquals(20, model.historyEntries.value.data!!.ledgerList!!.size)
        assertTrue(model.historyEntries.value.data!!.hasMore)

        loadLedgerPage(20, model)
        val page = model.historyEntries.value
        assertTrue(page is UiState.Success)
        assertEquals((0 until 25).map { "T$it" }, page.data!!.ledgerList!!.map { it.transactionId })
        assertFalse(page.data!!.hasMore)
    }

    @Test
    fun aFailedPageKeepsTheRowsShown() = runBlocking {
        val model = viewModel()
        loadLedgerPage(0, model)
        failing = true
        loadLedgerPage(20, model)
        assertTrue(model.historyEntries.value is UiState.Error)
        assertEquals(20, model.historyEntries.value.data!!.ledgerList!!.size)
    }
}
