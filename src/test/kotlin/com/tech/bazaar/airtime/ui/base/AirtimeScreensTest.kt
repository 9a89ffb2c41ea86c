package com.tech.bazaar.airtime.ui.base

import android.os.Bundle
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator
import app.topup.api.TopUpApi
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeScreens.click
import testing.ComposeScreens.pace
import testing.ComposeScreens.texts
import testing.ComposeScreens.type
import testing.ComposeScreens.until
import testing.RunningApp
import testing.ComposeScreens.clickTag
import com.tech.bazaar.talnevik.R
import result.ApiResult
import testing.WithStubBackend

/** Airtime as the shop opens it from its wallet: the sales totals and history, a balance load. */
@RunWith(RobolectricTestRunner::class)
class AirtimeScreensTest : WithStubBackend() {

    /** A shop whose wallet (opened once, as the wallet tab does) holds [coins], with airtime opened from it. */
    private fun open(coins: Double): RunningApp {
        val run = RunningApp(backend)
        runBlocking {
            val wallet = run.component.reminderProvider.get()
            wallet.createOrFetchWallet()
            run.component.servicesProvider.get().createSecondary(TopUpApi::class.java)
                .createDigitalRequest(wallet.getWallet()!!.walletNumber.orEmpty(), TopUpRequestModel("923001234567", coins))
            wallet.fetchWalletDetails()
        }
        pace()
        run.start()
        // What the wallet tab's airtime shortcut hands on.
        (run.activity as WalletNavigator).openAirtime(Bundle().apply { putString("user_wallet", """{"availableBalance":$coins}""") })
        until { "LOAD" in texts() }
        return run
    }

    @Test
    fun easyloadFromTheHomeIsSentAndCostsItsCoins() {
        val run = open(1000.0)
        click("LOAD")
        click(run.activity.getString(R.string.load_options_balance))
        until { texts().any { it.startsWith("Commission") } }
        type("03001234567")
        click("Commission 2.0%") // Jazz: 2% commission
        click("NEXT")
        type("150")
        click("LOAD")
        // The confirmation shows the amount, its coin price and the shop's profit.
        assertTrue(texts().toString(), texts().containsAll(listOf("Rs. 150", "147", "3.00")))
        clickTag("button_tag")
        assertTrue(texts().toString(), until { run.activity.getString(R.string.airtime_loaded_successfully) in texts() })
        assertEquals(850.0, runBlocking { (run.component.reminderProvider.get().fetchWalletDetails() as ApiResult.Success).data!!.availableBalance }!!, 0.0)

        click("DONE")
        until { "0300 1234567" in texts() }
        // Back home: the load heads the history, and the totals count it.
        val home = texts()
        assertTrue(home.toString(), home.containsAll(listOf("0300 1234567", "Rs. 150")))
        assertEquals("150", home[home.indexOf("Total sale") + 1])
    }
}
