package com.tech.bazaar.airtime.ui.base

import android.content.Intent
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import testing.RunningApp
import testing.fetchFeatures
import testing.loadCoins
import testing.openWalletTab
import testing.nodes
import testing.pace
import testing.settle
import testing.shown
import testing.step
import testing.tap
import testing.tapTag
import testing.type
import com.tech.bazaar.talnevik.R
import result.ApiResult
import testing.WithStubBackend

/** Airtime as the shop opens it from its wallet: the sales totals and history, a balance load, a bundle bought, the pay-later offer. */
@RunWith(RobolectricTestRunner::class)
class AirtimeScreensTest : WithStubBackend() {

    /** A shop whose wallet holds [coins], with airtime opened from the wallet tab's shortcut. */
    private fun open(coins: Double): RunningApp {
        val run = RunningApp(backend)
        run.fetchFeatures()
        run.loadCoins(coins)
        run.start()
        run.openWalletTab()
        run.settle { "%,d".format(coins.toInt()) in run.shown() }
        pace()
        run.tap(run.activity.getString(R.string.mobile_load_button_heading))
        run.settle { "LOAD" in run.shown() }
        return run
    }

    private fun RunningApp.coins() = runBlocking { (component.reminderProvider.get().fetchWalletDetails() as ApiResult.Success).data!!.availableBalance }!!

    @Test
    fun easyloadFromTheHomeIsSentAndCostsItsCoins() = with(open(1000.0)) {
        tap("LOAD"); step()
        tap(activity.getString(R.string.load_options_balance))
        settle { shown().any { it.startsWith("Commission") } }
        type("03001234567"); step()
        tap("Commission 2.0%"); step() // Jazz: 2% commission
        tap("NEXT"); step()
        type("150"); step()
        tap("LOAD"); step()
        // The confirmation shows the amount, its coin price and the shop's profit.
        assertTrue(shown().toString(), shown().containsAll(listOf("Rs. 150", "147", "3.00")))
        tapTag("button_tag")
        assertTrue(shown().toString(), settle { activity.getString(R.string.airtime_loaded_successfully) in shown() })
        assertEquals(850.0, coins(), 0.0)

        tap("DONE"); step()
        // the history row can show before the totals count the load
        settle { shown().let { "0300 1234567" in it && it.getOrNull(it.indexOf("Total sale") + 1) == "150" } }
        // Back home: the load heads the history, and the totals count it.
        val home = shown()
        assertTrue(home.toString(), home.containsAll(listOf("0300 1234567", "Rs. 150")))
        assertEquals("150", home[home.indexOf("Total sale") + 1])
    }

    /** From the load options: Jazz's bundles, the city picked in the search (Lahore), its bundle opened. */
    private fun RunningApp.openALahoreBundle() {
        tap(activity.getString(R.string.load_options_packages))
        settle { shown().any { it.startsWith("Commission") } }
        tap("Commission 2.0%"); step() // Jazz
        tap("NEXT")
        // Jazz sells a bundle in Lahore: the regional tab comes first and asks for the city.
        settle { "Search for city" in shown() }
        // The search box is a button to the city list (its field is disabled): the tap lands on the box around the field.
        fun SemanticsNode.says(text: String): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.says(text) }
        nodes().first { it.config.contains(SemanticsActions.OnClick) && SemanticsProperties.Disabled !in it.config && it.says("Search for city") }.config[SemanticsActions.OnClick].action!!.invoke()
        step()
        settle { "Lahore" in shown() }
        step(1000) // the list has slid in: the packages screen left composition, to be composed again with the city picked
        tap("Lahore")
        assertTrue(shown().toString(), settle { "120.0" in shown() })
        tapTag("package_item")
        settle { activity.getString(R.string.activate_package) in shown() }
    }

    /** An empty phone is refused: easyload's Next (the number's check made when the step opens) only shows the toast; a bundle's Activate stays disabled. */
    @Test
    fun anEmptyPhoneIsRefused() = with(open(1000.0)) {
        tap("LOAD"); step()
        tap(activity.getString(R.string.load_options_balance))
        settle { shown().any { it.startsWith("Commission") } }
        tap("Commission 2.0%"); step()
        tap("NEXT"); step()
        assertEquals(activity.getString(R.string.valid_phone_number), ShadowToast.getTextOfLatestToast())
        assertTrue(shown().toString(), "Commission 2.0%" in shown())

        activity.onBackPressedDispatcher.onBackPressed(); step()
        openALahoreBundle()
        assertTrue(SemanticsProperties.Disabled in nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "next_button_tag" }.config)
        assertEquals(1000.0, coins(), 0.0)
    }

    @Test
    fun bundleOfACityIsActivatedAndCostsItsPrice() = with(open(1000.0)) {
        tap("LOAD"); step()
        openALahoreBundle()
        type("03001234567"); step()
        tap(activity.getString(R.string.activate_package)); step()
        tapTag("button_tag")
        assertTrue(shown().toString(), settle { activity.getString(R.string.package_successfully) in shown() })
        assertEquals(880.0, coins(), 0.0)

        tap("DONE"); step()
        settle { shown().let { "0300 1234567" in it && it.getOrNull(it.indexOf("Total sale") + 1) == "120" } }
        val home = shown()
        assertTrue(home.toString(), home.containsAll(listOf("0300 1234567", "Rs. 120")))
        assertEquals("120", home[home.indexOf("Total sale") + 1])
    }

    @Test
    fun payLaterOfferOpensItsSheetWhoseButtonDialsTheNumber() = with(RunningApp(backend)) {
        start(); pace()
        // The fragment's arguments as BaseActivity.navigateToAirtime passes them, the pay-later flag on.
        nav.navigate(R.id.airtimeFragment, bundleOf("SCHEME" to "khata-app", "banner_properties" to AirtimeBannerProperties(true, false, "", "", true)))
        assertTrue(shown().toString(), settle { activity.getString(R.string.paylater_banner_title) in shown() })
        tap(activity.getString(R.string.paylater_banner_title))
        assertTrue(shown().toString(), settle { activity.getString(R.string.paylater_sheet_title) in shown() })
        assertTrue(shown().toString(), activity.getString(R.string.paylater_sheet_desc) in shown())
        // On a device with no dialer (a tablet) the tap starts nothing and the sheet stays.
        shadowOf(app).checkActivities(true)
        tap(activity.getString(R.string.call_karein)); step()
        assertTrue(shown().toString(), activity.getString(R.string.paylater_sheet_title) in shown())
        shadowOf(app).checkActivities(false)
        tap(activity.getString(R.string.call_karein))
        val dial = shadowOf(app).nextStartedActivity
        // closed, so that the home's endless animation (no history yet) runs no frames into the next test's start
        controller.pause().stop().destroy()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15555550123", dial.dataString)
    }
}
