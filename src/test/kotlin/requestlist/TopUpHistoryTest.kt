package requestlist

import androidx.core.os.bundleOf
import app.topup.api.TopUpApi
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel
import kotlinx.coroutines.runBlocking
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentMode
import testing.RunningApp
import testing.WithStubBackend
import testing.loadCoins
import testing.settle
import testing.shown
import testing.tap

@RunWith(RobolectricTestRunner::class)
class TopUpHistoryTest : WithStubBackend() {

    /** Job 5: the wallet's coin counter opens the top-up requests the backend holds; a request tapped shows its detail. */
    @Test
    fun theHistoryListsTheRequestsAndOpensOne() {
        val run = RunningApp(backend)
        run.loadCoins(1500.0)
        run.start()
        // what the wallet home's coin counter asks of the activity
        run.activity.navigateToLoadCoinsWithBalance(bundleOf("user_wallet" to 1500.0), false)
        run.idle()
        assertEquals(R.id.topUpFragment, run.nav.currentDestination!!.id)
        assertTrue(run.shown().toString(), run.settle { "JazzCash Request" in run.shown() })
        val number = run.shown().first { it.startsWith("Request # TU") }
        assertTrue(run.shown().toString(), "Rs. 1,500" in run.shown())

        run.tap("JazzCash Request")
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.total_amount) in run.shown() })
        // the detail sheet names the request it shows
        assertEquals(run.shown().toString(), 2, run.shown().count { it == number })
    }

    /** Opening the list asks the backend for it once. */
    @Test
    fun openingTheHistoryFetchesItOnce() {
        val run = RunningApp(backend)
        run.loadCoins(1500.0)
        run.start()
        val before = backend.count("GET /v1/topup/requests/all")
        run.activity.navigateToLoadCoinsWithBalance(bundleOf("user_wallet" to 1500.0), false)
        assertTrue(run.shown().toString(), run.settle { "JazzCash Request" in run.shown() })
        Thread.sleep(1000) // a second fetch, if any, is answered by now
        run.idle()
        assertEquals(1, backend.count("GET /v1/topup/requests/all") - before)
    }

    /** A cash request's detail sheet shows the code the agent asks for. */
    @Test
    fun aCashRequestShowsItsCode() {
        val run = RunningApp(backend)
        run.loadCoins(1500.0)
        val pin = runBlocking {
            run.component.walletServiceFactoryProvider.get().create(TopUpApi::class.java)
                .createTezCashRequest(TopUpTezCashRequestModel(PaymentMode.CASH, 500.0, "Z1")).body()!!.responseData!!.pinCode
        }
        run.start()
        run.activity.navigateToLoadCoinsWithBalance(bundleOf("user_wallet" to 1500.0), false)
        assertTrue(run.shown().toString(), run.settle { "Code: $pin" in run.shown() })

        run.tap("Code: $pin")
        assertTrue(run.shown().toString(), run.settle { pin in run.shown() })
    }
}
