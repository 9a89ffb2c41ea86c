package topup.navigation

import androidx.core.os.bundleOf
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import testing.fetchFeatures
import testing.openWalletTab
import testing.settle
import testing.shown
import testing.step
import testing.tap
import testing.type

@RunWith(RobolectricTestRunner::class)
class DigitalTopUpTest : WithStubBackend() {

    /** The wallet tab opened, JazzCash picked: the form of the phone and the amount. */
    private fun openTheJazzCashForm(): RunningApp {
        val run = RunningApp(backend)
        run.fetchFeatures()
        run.start()
        run.openWalletTab()
        assertTrue(run.settle { run.activity.cashJazzAvailable != null })
        // what the method sheet hands the activity for JazzCash
        run.activity.clearState(bundleOf("topUpOption" to "JAZZ_CASH", "user_wallet" to 0.0, "zoneId" to ""))
        run.settle { run.activity.getString(R.string.top_up_introduction_action_text).uppercase() in run.shown().map { it.uppercase() } }
        run.tap(run.activity.getString(R.string.top_up_introduction_action_text))
        return run
    }

    /** Job 3: JazzCash picked, the phone and amount entered, the load waits for approval, and the approval raises the balance the host activity keeps (refreshed on the top-up success). */
    @Test
    fun aDigitalLoadWaitsForApprovalAndRaisesTheBalance() {
        val run = openTheJazzCashForm()
        run.type("3001234567", 0)
        run.type("1000", 1)
        assertTrue(run.shown().toString(), "0300 1234567" in run.shown())
        run.tap(run.activity.getString(R.string.next))
        val jazzCash = run.activity.getString(R.string.payment_method_jazz_cash)
        assertTrue(run.shown().toString(), run.activity.getString(R.string.pin_generation_heading_text, jazzCash) in run.shown())
        val loaded = run.settle { run.activity.getString(R.string.loaded_successfully, jazzCash) in run.shown() }
        assertTrue(run.shown().toString(), loaded)
        // the success dialog shows the amount with its currency once; the host's balance is the loaded one
        assertTrue(run.shown().toString(), "Rs. 1,000" in run.shown() && run.shown().none { "Rs. Rs." in it })
        assertTrue(run.settle { run.activity.price() == 1000.0 })
    }

    /** An amount below JazzCash's minimum names the minimum; with no phone, Next keeps the form: nothing waits for approval. */
    @Test
    fun anEmptyPhoneKeepsTheForm() {
        val run = openTheJazzCashForm()
        run.type("50", 1)
        assertTrue(run.shown().toString(), run.activity.getString(R.string.minimum_coin_limit_text, "100") in run.shown())
        run.type("1000", 1)
        run.tap(run.activity.getString(R.string.next))
        run.step()
        assertTrue(run.shown().toString(), run.activity.getString(R.string.coins_will_be_loaded, "1,000") in run.shown())
        assertTrue(run.shown().toString(), run.activity.getString(R.string.pin_generation_heading_text, run.activity.getString(R.string.payment_method_jazz_cash)) !in run.shown())
    }
}
