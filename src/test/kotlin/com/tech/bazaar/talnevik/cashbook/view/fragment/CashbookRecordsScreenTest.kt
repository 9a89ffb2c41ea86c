/*
 * Tests the cashbook's past-records screen inside a started app. Each test seeds one cashbook and
 * its entries through the cashbook DAO before start, opens the records list from the cashbook
 * home, and polls with idleUntil because the lists fill from database queries. The first test goes
 * through the list, the PDF export, the date filter and one day's detail in that order, using the
 * records fragment it found once. The second test rebuilds the activity while the filter sheet is
 * open, so it looks the fragment up again on every read.
 */
package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.model.EntryType
import app.model.PaymentMode
import app.report.CashbookReportSheet
import com.tech.bazaar.talnevik.R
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
import testing.finishLoading
import java.io.File
import java.util.Date

/** Past cashbook records from the cashbook home: the days with their totals, the PDF of them, a range filter, and one day's entries. */
@RunWith(RobolectricTestRunner::class)
class CashbookRecordsScreenTest : WithStubBackend() {
    @Test
    fun previousRecordsListTheDaysMakeTheirPdfAndOpenADay() {
        // The rows are written before run.start(), so the home and records screens see them on
        // their first load.
        val run = RunningApp(backend)
        val book = Cashbook(run.business.id)
        runBlocking {
            run.db.cashbookDao().insertCashbookTransactions(listOf(book))
            fun entry(type: EntryType, amount: Double, at: Date, note: String) = CashbookTransaction(book.id, run.business.id, amount, at, type, note, at, PaymentMode.CASH, null)
            val earlier = Date(System.currentTimeMillis() - 7 * 86_400_000L) // always in last (calendar) week
            // Totals the screens must show: ins 500 + 120 = 620 and out 45, so the all-days
            // balance is 620 - 45 = 575; the PDF must hold every note and amount.
            listOf(entry(EntryType.IN, 500.0, earlier, "rent"), entry(EntryType.IN, 120.0, Date(), "sale"), entry(EntryType.OUT, 45.0, Date(), "tea"))
                .forEach { run.db.cashbookDao().updateCashbookTransaction(it) }
        }
        run.start()
        run.nav.navigate(R.id.cashbookHomeFragment)
        run.idle()
        // textViewPreviousRecord on the cashbook home leads to the records destination, as the
        // next assertion checks.
        run.activity.findViewById<View>(R.id.textViewPreviousRecord).performClick()
        run.idle()
        assertEquals(R.id.cashbookRecordsFragment, run.nav.currentDestination!!.id)
        val host = run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment
        // Taken once: this test never recreates the activity, so the reference stays the live
        // screen.
        val records = host.childFragmentManager.primaryNavigationFragment as CashbookRecordsFragment
        // All days: 620 in, 45 out, two days listed.
        assertTrue(run.texts().toString(), run.idleUntil { records.binding.recyclerView.adapter?.itemCount == 2 && "Rs. 575" in run.texts() })

        // The click on titleText starts the PDF export.
        records.binding.titleText.performClick()
        // Reading pdfGenerator.webView can throw until the generator has set it up, so
        // runCatching's isSuccess is what the poll waits on.
        assertTrue(run.idleUntil { runCatching { records.pdfGenerator.webView }.isSuccess })
        // finishLoading is a test helper that completes the web view's load, so the file can be
        // read right after.
        finishLoading(records.pdfGenerator.webView)
        // The report lies at the generator's file and path; its name prefix, its %PDF header and
        // the seeded text inside it are checked.
        val pdf = File(records.pdfGenerator.file, records.pdfGenerator.path)
        val text = pdf.readText()
        assertTrue(pdf.name, pdf.name.startsWith("Cashbook_Report_"))
        assertTrue(text, text.startsWith("%PDF") && listOf("Asif Store", "rent", "sale", "tea", "500", "120", "45").all { it in text })

        // Last week holds the rent's day alone; the all-days tab lists both again.
        records.binding.backImage.performClick()
        run.idle()
        // The filter sheet is a child of the records fragment; single() fails if none or more than
        // one is attached.
        val sheet = records.childFragmentManager.fragments.filterIsInstance<CashbookReportSheet>().single()
        // The radio is clicked only after the sheet holds its cashbook.
        assertTrue(run.idleUntil { sheet.selectedCashbook != null })
        // debitRadio selects last week, which holds only the entry seven days back, so one day is
        // left.
        sheet.binding.debitRadio.performClick()
        assertTrue(run.idleUntil { records.binding.recyclerView.adapter?.itemCount == 1 })
        // tabText goes back to all days, so both days are listed again.
        records.binding.tabText.performClick()
        assertTrue(run.idleUntil { records.binding.recyclerView.adapter?.itemCount == 2 })

        // The latest day first: today's entries, its balance (120 - 45) and no entry of the other day.
        records.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idle()
        assertEquals(R.id.cashbookRecordsDetailFragment, run.nav.currentDestination!!.id)
        assertTrue(run.texts().toString(), run.idleUntil { run.texts().containsAll(listOf("sale", "Rs. 120", "Rs. 75")) && "rent" !in run.texts() })
    }

    @Test
    fun filterSheetOpenWhileTheActivityIsRecreatedStillFilters() {
        val run = RunningApp(backend)
        val book = Cashbook(run.business.id)
        runBlocking {
            run.db.cashbookDao().insertCashbookTransactions(listOf(book))
            // Two cash-ins of 50, one seven days back and one now: two days under all days, one
            // under last week.
            val earlier = Date(System.currentTimeMillis() - 7 * 86_400_000L) // always in last (calendar) week
            listOf(earlier, Date()).forEach { run.db.cashbookDao().updateCashbookTransaction(CashbookTransaction(book.id, run.business.id, 50.0, it, EntryType.IN, "sale", it, PaymentMode.CASH, null)) }
        }
        run.start()
        run.nav.navigate(R.id.cashbookHomeFragment)
        run.idle()
        run.activity.findViewById<View>(R.id.textViewPreviousRecord).performClick()
        run.idle()
        // A function and not a val: after recreate() the nav host holds a new fragment instance,
        // and a reference taken earlier would point at the destroyed one.
        fun records() = (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).childFragmentManager.primaryNavigationFragment as CashbookRecordsFragment
        records().binding.backImage.performClick()
        run.idle()
        // recreate() yields a new activity, which is stored in run.activity so later lookups use
        // it.
        run.activity = run.controller.recreate().get() // the phone is turned
        // Looked up after the recreate, because the fragment manager restores the sheet as a new
        // instance under the new records fragment.
        val sheet = records().childFragmentManager.fragments.filterIsInstance<CashbookReportSheet>().single()
        // Waits for both the sheet's cashbook and the unfiltered two days, so the filter is
        // applied to a loaded list.
        assertTrue(run.idleUntil { sheet.selectedCashbook != null && records().binding.recyclerView.adapter?.itemCount == 2 })
        sheet.binding.debitRadio.performClick()
        // One row left shows that the restored sheet still filters the list.
        assertTrue(run.idleUntil { records().binding.recyclerView.adapter?.itemCount == 1 })
    }
}
