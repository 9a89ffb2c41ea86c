package com.tech.bazaar.wallet.ui.base

import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import testing.fetchFeatures
import testing.loadCoins
import testing.openWalletTab
import testing.settle
import testing.shown
import testing.tap

@RunWith(RobolectricTestRunner::class)
class WalletHomeTest : WithStubBackend() {

    /** Job 1: the wallet tab shows the wallet's coins with its shortcuts; the balance card opens the coin ledger with the top-up that brought them. */
    @Test
    fun walletTabShowsTheBalanceAndItsCardOpensTheLedger() {
        val run = RunningApp(backend)
        run.fetchFeatures()
        run.loadCoins(1500.0)
        run.start()
        run.openWalletTab()
        assertTrue(run.shown().toString(), run.settle { "1,500" in run.shown() })
        val home = run.shown()
        for (shortcut in listOf(R.string.load_coin_button_text, R.string.mobile_load_heading_text)) {
            assertTrue(home.toString(), run.activity.getString(shortcut) in home)
        }

        run.tap(run.activity.getString(R.string.wallet_coins_description))
        assertEquals(R.id.walletHistoryFragment, run.nav.currentDestination!!.id)
        // the ledger's one row: the top-up, credited
        assertTrue(run.shown().toString(), run.settle { "Topup" in run.shown() })
        assertTrue(run.shown().toString(), run.activity.getString(R.string.coins_ka_record) in run.shown())
    }
}
