package com.tech.bazaar.talnevik.sync.viewmodel

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import java.time.Duration
import java.util.Date

/** The ledger kept on the phone goes up with the sync the screens start, and comes down again into an empty Room when the user signs in on a fresh install. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest : WithStubBackend() {
    private val run = RunningApp(backend)
    private val collectOn = Date((System.currentTimeMillis() / 1000 + 7 * 24 * 3600) * 1000)
    private val customer = KhataCustomer(run.khata.id, run.business.id, "Bilal", "03001234567", unSyncedCollectionDate = collectOn)
        .also { runBlocking { run.db.khataTransactionDao().insertCustomer(it) } }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(): T = run.top() as T

    /** Idles with the main looper's clock moving (delays end) until [done] holds. */
    private fun until(done: () -> Boolean) = (1..4).any { run.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() } }

    private fun entries() = runBlocking { run.db.khataTransactionDao().getTransactionsWithBalance(customer.id) }.map { it.khataTransaction }

    @Test
    fun customerAndEntryRecordedOnThePhoneComeBackWhenSigningInOnAFreshInstall() {
        run.start()
        run.nav.navigate(R.id.customerDetailsFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        screen<CustomerDetailsFragment>().binding.firstLayout.performClick()
        run.idle()
        val entry = screen<TransactionFragment>()
        with(entry.binding.calculatorLayout) { listOf(buttonFive, buttonZero, buttonZero).forEach { it.performClick() } }
        entry.binding.buttonAdjustAmount.performClick()
        assertTrue(until { run.nav.currentDestination!!.id == R.id.customerDetailsFragment && entries().isNotEmpty() })

        // back on the tabs, whose start syncs: the entry goes up and is marked synced
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { entries().singleOrNull()?.syncStatus == true })

        // a fresh install: nothing stored, signed out; the user signs in again by code
        assertTrue(run.signInAgainOnAFreshInstall { entries().isNotEmpty() })

        val business = runBlocking { run.db.businessDao().getActiveBusinesses() }.single()
        assertEquals("Asif Store", business.title)
        val customers = runBlocking { run.db.khataTransactionDao().getCustomersByKhata(run.khata.id) }.map { it.khataCustomer }
        assertEquals(listOf("Bilal"), customers.map { it.name })
        assertEquals(listOf(500.0), entries().map { it.amount })
        assertEquals(500.0, customers.single().balance + customers.single().creditLimit, 0.0)
        assertEquals(collectOn, customers.single().updatedAt2)
    }
}
