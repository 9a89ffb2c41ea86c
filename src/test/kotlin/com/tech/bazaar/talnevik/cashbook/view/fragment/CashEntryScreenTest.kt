package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.RunningApp
import testing.WithStubBackend

/** A cash-in typed on the entry screen's keypad is saved into the business's cashbook and shows in the day's totals. */
@RunWith(RobolectricTestRunner::class)
class CashEntryScreenTest : WithStubBackend() {
    @Test
    fun cashInTypedOnTheKeypadIsSavedAndCountedInTheDay() = cashInIsCountedInTheDay(RunningApp(backend))

    /** Offline, no sync makes the cashbook: the start makes it on the phone. */
    @Test
    fun offlineStartHasItsCashbookAndCountsACashIn() {
        val run = RunningApp(backend)
        val connectivity = run.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        cashInIsCountedInTheDay(run)
    }

    private fun cashInIsCountedInTheDay(run: RunningApp) {
        run.start()
        run.nav.navigate(R.id.cashbookHomeFragment)
        run.idle()
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        // The first cashbook is made on the phone at the start (MainFragment; the push of the unsynced business).
        val home = host.childFragmentManager.primaryNavigationFragment as CashbookHomeFragment
        assertTrue(run.idleUntil { home.cashbook != null && run.activity.findViewById<View>(R.id.cashInButton)?.isShown == true })
        run.activity.findViewById<View>(R.id.cashInButton).performClick()
        run.idle()
        val entry = host.childFragmentManager.primaryNavigationFragment as TransactionFragment
        with(entry.binding.calculatorLayout) { listOf(buttonTwo, buttonFive, buttonZero).forEach { it.performClick() } }
        entry.binding.buttonAdjustAmount.performClick()
        assertTrue(run.texts().toString(), run.idleUntil { run.nav.currentDestination?.id == R.id.cashbookHomeFragment && "Rs. 250" in run.texts() })
        val saved = run.db.query("SELECT amount, transaction_type FROM CashbookTransaction", null).use { c -> c.moveToFirst(); c.getDouble(0) to c.getString(1) }
        assertEquals(250.0 to "IN", saved)
    }
}
