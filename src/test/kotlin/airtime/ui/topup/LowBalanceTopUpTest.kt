package airtime.ui.topup

import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import testing.fetchFeatures
import testing.loadCoins
import testing.openWalletTab
import testing.pace
import testing.settle
import testing.shown
import testing.step
import testing.tap

@RunWith(RobolectricTestRunner::class)
class LowBalanceTopUpTest : WithStubBackend() {

    /** Airtime opened from the wallet tab with too few coins (under 200): the bundle list offers a top-up, and the offer opens the wallet's top-up methods. */
    @Test
    fun aLowBalanceOnTheBundleListOpensTheTopUpMethods() {
        val run = RunningApp(backend)
        run.fetchFeatures()
        run.loadCoins(150.0)
        run.start()
        run.openWalletTab()
        assertTrue(run.settle { run.activity.cashJazzAvailable != null })
        // frames paced by the test clock from here: the airtime screens animate without end
        pace()
        run.tap(run.activity.getString(R.string.mobile_load_button_text))
        assertTrue(run.shown().toString(), run.settle { "LOAD" in run.shown() })
        run.tap("LOAD"); run.step()
        run.tap(run.activity.getString(R.string.load_options_packages))
        assertTrue(run.shown().toString(), run.settle { run.shown().any { it.startsWith("Commission") } })
        run.tap("Commission 2.0%"); run.step() // Jazz
        run.tap("NEXT"); run.step()
        val offer = "Apke pas sirf 150 coins hain. Abhi coins Sydeto se load karein."
        assertTrue(run.shown().toString(), run.settle { offer in run.shown() })

        run.tap(offer)
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.option_sheet_title) in run.shown() })
        assertTrue(run.shown().toString(), run.activity.getString(R.string.payment_method_bazaar) in run.shown())
    }
}
