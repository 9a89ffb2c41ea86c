/*
 * Seeds Room with two archived cash entries, 2 and 40 days old, and one archived business, then
 * opens the recycle bin in the running app. It checks which rows are listed and restores one entry
 * and the business through the bin's confirmation dialog. Each restore is checked both on screen
 * and in the database.
 */
package com.tech.bazaar.talnevik.recycle.bin.view.fragment

import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BazaarDialogFragment
import app.model.EntryType
import app.model.PaymentMode
import app.model.Status
import app.recyclebin.viewholder.ArchiveItemViewHolder
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import java.util.Date

/** The recycle bin from the account tab: the cash entries and businesses deleted in the last 30 days, each restored. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinScreenTest : WithStubBackend() {
    @Test
    fun entryAndBusinessDeletedThisMonthAreListedAndRestored() {
        val run = RunningApp(backend)
        val book = Cashbook(run.business.id)
        // Builds an archived cash-in entry whose two dates are both daysAgo days before now; for 2
        // days that is now minus 172,800,000 ms.
        fun deleted(note: String, amount: Double, daysAgo: Int) = Date(System.currentTimeMillis() - daysAgo * 86_400_000L).let { at ->
            CashbookTransaction(book.id, run.business.id, amount, at, EntryType.IN, note, at, PaymentMode.CASH, null).apply { status = Status.ARCHIVED }
        }
        val oldShop = Business("Old Shop", "RETAIL", syncFailed = false)
        runBlocking {
            // The cashbook row goes in before any of its entries is written.
            run.db.cashbookDao().insertCashbookTransactions(listOf(book))
            listOf(deleted("rent", 500.0, 2), deleted("old rent", 700.0, 40)).forEach { run.db.cashbookDao().updateCashbookTransaction(it) }
            run.db.businessDao().insertBusiness(oldShop)
            // Archived with the current time, so the business falls inside the 30-day window.
            run.db.businessDao().archive(oldShop.id, System.currentTimeMillis())
        }
        run.start()
        run.nav.navigate(R.id.recycleBinViewFragment)
        run.idle()
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        val bin = host.childFragmentManager.primaryNavigationFragment as RecycleBinViewFragment
        // Each row shows its business and amount; the entry deleted 40 days ago is gone for good.
        fun shown(amount: String) = run.texts().any { it.startsWith(amount) }
        // The first argument of each assertTrue is the visible text, which JUnit prints when the
        // check fails; the entry's row carries "Asif Store" as its title.
        assertTrue(run.texts().toString(), run.idleUntil { shown("Rs. 500") } && "Asif Store" in run.texts())
        assertTrue(run.texts().toString(), !shown("Rs. 700"))
        // A row's line reads the amount, a middle dot, the ordinal day, a three-letter month, a
        // comma and two digits.
        assertTrue(run.texts().toString(), run.texts().any { it.matches(Regex("Rs\\. 500 · \\d+(st|nd|rd|th) [A-Z][a-z]{2}, \\d{2}")) })

        // mapNotNull drops positions with no bound holder; single fails if no row, or several
        // rows, carry the title.
        fun restore(title: String) {
            (0 until bin.binding.recyclerView.adapter!!.itemCount).mapNotNull { bin.binding.recyclerView.findViewHolderForAdapterPosition(it) }
                .filterIsInstance<ArchiveItemViewHolder>().single { it.binding.titleText.text == title }.binding.rootLayout.performClick()
            run.idle()
            // The restore asks first; the newest dialog in the bin's child fragment manager is the
            // one confirmed.
            bin.childFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().last().binding.positiveButton.performClick()
        }
        restore("Asif Store")
        assertTrue(run.texts().toString(), run.idleUntil { !shown("Rs. 500") })
        val status = run.db.query("SELECT notes, status FROM CashbookTransaction ORDER BY notes", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) + ":" + c.getString(1) else null }.toList()
        }
        // Rows are ordered by notes; the 40-day entry stays archived, untouched by the restore.
        assertEquals(listOf("old rent:ARCHIVED", "rent:ACTIVE"), status)

        restore("Old Shop")
        assertTrue(run.texts().toString(), run.idleUntil { "Old Shop" !in run.texts() })
        assertEquals(Status.ACTIVE, runBlocking { run.db.businessDao().getBusiness(oldShop.id)!!.status })
    }
}
