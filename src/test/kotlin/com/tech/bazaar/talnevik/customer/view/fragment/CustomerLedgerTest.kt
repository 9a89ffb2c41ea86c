package com.tech.bazaar.talnevik.customer.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewModelProviders
import app.model.EntryType
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.addCustomer
import testing.screen
import testing.WithStubBackend
import java.util.Date

/** A customer's ledger opened from the ledger tab: the entries recorded, each with the running balance, and the amount left to collect. */
@RunWith(RobolectricTestRunner::class)
class CustomerLedgerTest : WithStubBackend() {
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The app started and Bilal's ledger opened from the ledger tab, once its list holds [entries] rows. */
    private fun openBilalsLedger(run: RunningApp, entries: Int): RecyclerView {
        run.start()
        run.idleUntil { "Bilal" in run.texts() }
        run.activity.window.decorView.withText("Bilal")!!.let { (it.parent as View).performClick() }
        run.idleUntil { run.nav.currentDestination?.id == R.id.customerDetailsFragment }
        val rows = run.screen<CustomerDetailsFragment>().binding.recyclerView
        run.idleUntil { rows.adapter?.itemCount == entries }
        // The test's small screen, with Robolectric's tall lines of text, leaves the list below the ledger's
        // heads one row high: it is laid out at a phone's height to show all rows.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        return rows
    }

    @Test
    fun showsTheEntriesWithTheirRunningBalance() {
        val run = RunningApp(backend)
        val customer = run.addCustomer()
        runBlocking {
            val entries = ViewModelProviders(run.component, null).createSummaryRepo()
            entries.saveTransaction(RawTransactionModel(customer.id, EntryType.DEBIT, 500.0, "rice", null, Date(1_000)))
            entries.saveTransaction(RawTransactionModel(customer.id, EntryType.CREDIT, 200.0, "cash", null, Date(2_000)))
        }
        openBilalsLedger(run, 2)
        assertEquals(R.id.customerDetailsFragment, run.nav.currentDestination?.id)
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Bilal", "Rs. 300", "You will take", "rice", "Bal Rs. 500", "cash", "Bal Rs. 300")))

        // Back on the ledger tab, whose view is made again: the list with its balance, not the loading cover over it.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.idleUntil { run.nav.currentDestination?.id == R.id.mainFragment && "Bilal" in run.texts() }
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Bilal", "Rs. 300", "You will take")) && "Please wait" !in run.texts())
    }

    /** A customer saved without a phone number: his ledger opens, and so does an entry (their analytics carry an empty phone). */
    @Test
    fun anEntryOfACustomerWithoutPhoneOpens() {
        val run = RunningApp(backend)
        val customer = run.addCustomer(phone = null)
        runBlocking { ViewModelProviders(run.component, null).createSummaryRepo().saveTransaction(RawTransactionModel(customer.id, EntryType.DEBIT, 500.0, "rice", null, Date(1_000))) }
        val rows = openBilalsLedger(run, 1)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.viewTransactionFragment })
    }
}
