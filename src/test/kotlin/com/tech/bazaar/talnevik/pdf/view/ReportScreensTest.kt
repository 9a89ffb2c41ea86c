/*
 * Exercises the two PDF report screens against a seeded ledger: one customer with a 300 DEBIT
 * dated the 10th of last month and an 80 CREDIT dated now. Each screen is opened through
 * navigation and narrowed with its filter sheet, then asked to export. finishLoading completes the
 * page in the WebView the export helper holds, after which the written file's text is checked and
 * the intent the app fires is read. The last test recreates the activity while a filter sheet is
 * open, to show the restored sheet still drives the filter.
 */
package com.tech.bazaar.talnevik.pdf.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import app.model.EntryType
import app.model.PaymentMode
import app.report.KhataReportSheet
import app.report.TransactionReportSheet
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import testing.finishLoading
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** The ledger's PDF reports: the whole khata under a date filter, opened in a viewer, and the statement of one customer that goes to WhatsApp. */
@RunWith(RobolectricTestRunner::class)
class ReportScreensTest : WithStubBackend() {
    private val run = RunningApp(backend)
    /**
     * Initialised from run's khata and business ids, so it must stay declared after run: property
     * initialisers run in declaration order.
     */
    private val customer = KhataCustomer(run.khata.id, run.business.id, "Bilal Khan", "03001234567")

    /** Flour given last month, sugar taken today. */
    private fun seed() = runBlocking {
        // Sets the day to the 10th before stepping back a month, so the date exists in every month
        // and always falls in the previous calendar month.
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 10); add(Calendar.MONTH, -1) }.time
        // Uses the same date for both date arguments of the entry.
        fun entry(type: EntryType, amount: Double, at: Date, note: String) = KhataTransaction(customer.id, run.business.id, amount, at, type, note, at, PaymentMode.CASH, null)
        run.db.khataTransactionDao().insertCustomer(customer)
        run.db.khataTransactionDao().insertKhataTransactions(listOf(entry(EntryType.DEBIT, 300.0, lastMonth, "flour"), entry(EntryType.CREDIT, 80.0, Date(), "sugar")))
    }

    /** The address under which the app hands [pdf] to another app. */
    private fun shared(pdf: File): Uri = FileProvider.getUriForFile(run.app, "com.tech.bazaar.talnevik.fileprovider", pdf)

    /** The activity the app started with [action] once the generator's fixed wait is over (the tabs also ask for the notification permission). */
    private fun started(action: String): Intent {
        // Advances the main looper's clock by three seconds so the generator's delayed step runs;
        // without it no activity would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Drains every recorded started activity and keeps the one with the given action. single
        // throws if none match or several do; starts with other actions, such as the permission
        // request, are skipped.
        return generateSequence { shadowOf(run.activity).nextStartedActivity }.single { it.action == action }
    }

    /**
     * The cast to T is unchecked inside this function. A wrong type argument therefore fails as a
     * ClassCastException at the caller, where the result is used as that type.
     */
    private fun <T> screen() = (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as T

    @Test
    fun khataReportOfLastMonthIsWrittenToAPdf() {
        seed()
        run.start()
        run.nav.navigate(R.id.khataReportFragment)
        run.idle()
        val report = screen<KhataReportFragment>()
        // Both seeded entries appear under the default filter. On timeout, the texts shown on
        // screen become the failure message.
        assertTrue(run.texts().toString(), run.idleUntil { report.items.size == 2 })

        // Each call taps the balance view again, because making a choice closes the sheet. single
        // fails if the sheet did not open.
        fun sheet(): KhataReportSheet {
            report.binding.balanceView.performClick()
            run.idle()
            return report.childFragmentManager.fragments.filterIsInstance<KhataReportSheet>().single()
        }
        // Last (calendar) week holds neither entry.
        sheet().binding.radioDebit.performClick()
        // Clicking radioDebit is expected to set the range labelled pichla_hafta on the balance
        // view, and the list must empty.
        assertTrue(run.idleUntil { report.items.isEmpty() && report.binding.balanceView.text == run.app.getString(R.string.pichla_hafta) })
        sheet().binding.radioCustom.performClick()
        // The custom range leaves only the entry dated last month.
        assertTrue(run.idleUntil { report.items.map { it.transaction.notes } == listOf("flour") })

        // The page is rendered at once; the engine finishes it before the generator's wait runs out.
        report.binding.labelsLayout.performClick()
        // The click starts the export. finishLoading completes the page in the helper's WebView so
        // the PDF gets written.
        finishLoading(report.exportManager.webView)
        // The file is located from the helper's directory and name fields.
        val pdf = File(report.exportManager.file, report.exportManager.path)
        val text = pdf.readText()
        assertTrue(pdf.name, pdf.name.startsWith("Khata_Report_"))
        // The PDF is read as plain text so the store name, customer name, note and amount can be
        // found in it. The filtered-out sugar entry must be absent.
        assertTrue(text, text.startsWith("%PDF") && listOf("Asif Store", "Bilal Khan", "flour", "300").all { it in text } && "sugar" !in text)
        // Then it opens in a PDF viewer, which may read the file.
        val opened = started(Intent.ACTION_VIEW)
        // The URI must equal the one FileProvider builds for the same file under the app's
        // authority.
        assertEquals(shared(pdf), opened.data)
        // The viewer must be granted read access to the content URI.
        assertTrue(opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun customerStatementIsWrittenToAPdfForWhatsApp() {
        seed()
        run.start()
        // The statement screen receives the customer as a parcelable argument under the key
        // customer.
        run.nav.navigate(R.id.transactionReportFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        val statement = screen<TransactionReportFragment>()
        assertTrue(run.texts().toString(), run.idleUntil { statement.records.size == 2 })
        statement.binding.dateText.performClick()
        run.idle()
        // radioExpense is expected to keep only the debit entry.
        statement.childFragmentManager.fragments.filterIsInstance<TransactionReportSheet>().single().binding.radioExpense.performClick()
        assertTrue(run.idleUntil { statement.records.map { it.transactionWithBalance.khataTransaction.notes } == listOf("flour") })
        // Tapping the empty text must bring both records back.
        statement.binding.emptyText.performClick()
        assertTrue(run.idleUntil { statement.records.size == 2 })

        statement.binding.listLayout.performClick()
        // The helper is reached by reflection on the getter getPdfShareHelper, made accessible
        // first. Renaming that property breaks this line at run time.
        val generator = statement.javaClass.getDeclaredMethod("getPdfShareHelper").run { isAccessible = true; invoke(statement) } as app.pdf.PdfGenerator
        finishLoading(generator.webView)
        val pdf = File(generator.file, generator.path)
        assertTrue(pdf.name, pdf.name.startsWith("Customer_Report_"))
        val text = pdf.readText()
        // The statement shows running balances: 300 (-) after the debit, then 220 (-) once the 80
        // credit is applied (300 - 80).
        assertTrue(text, listOf("Bilal Khan Statement", "03001234567", "flour", "sugar", "300 (-)", "220 (-)").all { it in text })
        val sent = started(Intent.ACTION_SEND)
        // The share targets the WhatsApp package with a PDF MIME type, and the FileProvider URI
        // travels as the stream extra.
        assertEquals("com.whatsapp" to "application/pdf", sent.`package` to sent.type)
        assertEquals(shared(pdf), sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun filterSheetsOpenWhileTheActivityIsRecreatedStillFilter() {
        seed()
        run.start()
        run.nav.navigate(R.id.khataReportFragment)
        run.idle()
        screen<KhataReportFragment>().binding.balanceView.performClick()
        run.idle()
        // Recreation replaces the activity and restores its fragments, so screen() must be called
        // again to get the new instance.
        run.activity = run.controller.recreate().get() // the phone is turned
        run.idle()
        val report = screen<KhataReportFragment>()
        // The sheet found here is the restored instance, not the one tapped open before
        // recreation.
        report.childFragmentManager.fragments.filterIsInstance<KhataReportSheet>().single().binding.radioCustom.performClick()
        assertTrue(run.idleUntil { report.items.map { it.transaction.notes } == listOf("flour") })

        run.nav.navigate(R.id.transactionReportFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        screen<TransactionReportFragment>().binding.dateText.performClick()
        run.idle()
        run.activity = run.controller.recreate().get()
        run.idle()
        val statement = screen<TransactionReportFragment>()
        // The same check for the statement's sheet after a second recreation.
        statement.childFragmentManager.fragments.filterIsInstance<TransactionReportSheet>().single().binding.radioExpense.performClick()
        assertTrue(run.idleUntil { statement.records.map { it.transactionWithBalance.khataTransaction.notes } == listOf("flour") })
    }
}
