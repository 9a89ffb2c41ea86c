/*
 * Runs the whole app against the test backend. Features are fetched before the app starts, the
 * wallet tab is opened, and the test waits until the activity has decided whether the top-up flow
 * is offered. It then taps the load-coins button and waits for the option sheet. It checks that
 * all three method labels are shown, taps one, and checks that navigation lands on the top-up
 * screen with that method passed as its argument.
 */
package app.cashjazz

import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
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
import testing.tap

@RunWith(RobolectricTestRunner::class)
class TopUpMethodsTest : WithStubBackend() {

    /** Job 2: the wallet starts and learns the backend offers several top-up methods, so loading coins opens the method sheet; a method picked opens its top-up. */
    @Test
    fun loadingCoinsOffersTheConfiguredMethodsAndOpensThePickedOne() {
        val run = RunningApp(backend)
        run.fetchFeatures()
        run.start()
        run.openWalletTab()
        // settle returns a Boolean that is asserted here, so a flag that stays null fails on this
        // line and never reaches the equality check below.
        assertTrue(run.settle { run.activity.cashJazzAvailable != null })
        assertEquals(true, run.activity.cashJazzAvailable)

        run.tap(run.activity.getString(R.string.load_coin_button_text))
        run.settle { run.activity.getString(R.string.option_sheet_title) in run.shown() }
        val shown = run.shown()
        for (method in listOf(R.string.payment_method_tez_cash, R.string.payment_method_bazaar, R.string.payment_method_jazz_cash)) {
            // The whole shown list is the failure message, so a missing label prints everything
            // that was on screen.
            assertTrue(shown.toString(), run.activity.getString(method) in shown)
        }

        run.tap(run.activity.getString(R.string.payment_method_jazz_cash))
        assertEquals(R.id.topUpFragment, run.nav.currentDestination!!.id)
        // The picked method reaches the top-up screen as the string argument under the key
        // "topUpOption".
        assertEquals("JAZZ_CASH", run.nav.currentBackStackEntry!!.arguments!!.getString("topUpOption"))
    }
}
