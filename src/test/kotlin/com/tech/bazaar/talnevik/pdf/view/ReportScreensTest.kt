package com.tech.bazaar.talnevik.pdf.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.model.EntryType
import app.model.PaymentMode
import app.report.KhataReportSheet
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.WithStubBackend
import testing.finishLoading
import java.io.File
import java.util.Calendar
import java.util.Date

/** The ledger's PDF reports: the whole khata under a date filter, and the statement of one customer that goes to WhatsApp. */
@RunWith(RobolectricTestRunner::class)
class ReportScreensTest : WithStubBackend() {
    private val run = RunningApp(backend)
    private val customer = KhataCustomer(run.khata.id, run.business.id, "Bilal Khan", "03001234567")

    /** Flour given last month, sugar taken today. */
    private fun seed() = runBlocking {
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 10); add(Calendar.MONTH, -1) }.time
        fun entry(type: EntryType, amount: Double, at: Date, note: String) = KhataTransaction(customer.id, run.business.id, amount, at, type, note, at, PaymentMode.CASH, null)
        run.db.khataTransactionDao().insertCustomer(customer)
        run.db.khataTransactionDao().insertKhataTransactions(listOf(entry(EntryType.DEBIT, 300.0, lastMonth, "flour"), entry(EntryType.CREDIT, 80.0, Date(), "sugar")))
    }

    private fun <T> screen() = (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as T

    @Test
    fun khataReportOfLastMonthIsWrittenToAPdf() {
        seed()
        run.start()
        run.nav.navigate(R.id.khataReportFragment)
        run.idle()
        val report = screen<KhataReportFragment>()
        assertTrue(run.texts().toString(), run.idleUntil { report.items.size == 2 })

        report.binding.balanceView.performClick()
        run.idle()
        val sheet = report.childFragmentManager.fragments.filterIsInstance<KhataReportSheet>().single()
        sheet.binding.radioCustom.performClick()
        assertTrue(run.idleUntil { report.items.map { it.transaction.notes } == listOf("flour") })

        // The page is rendered at once; the engine finishes it before the generator's wait runs out.
        report.binding.labelsLayout.performClick()
        finishLoading(report.exportManager.webView)
        val pdf = File(report.exportManager.file, report.exportManager.path)
        val text = pdf.readText()
        assertTrue(pdf.name, pdf.name.startsWith("Khata_Report_"))
        assertTrue(text, text.startsWith("%PDF") && listOf("Asif Store", "Bilal Khan", "flour", "300").all { it in text } && "sugar" !in text)
    }

    @Test
    fun customerStatementIsWrittenToAPdfForWhatsApp() {
        seed()
        run.start()
        run.nav.navigate(R.id.transactionReportFragment, Bundle().apply { putParcelable("customer", customer) })
        run.idle()
        val statement = screen<TransactionReportFragment>()
        assertTrue(run.texts().toString(), run.idleUntil { statement.records.size == 2 })

        statement.binding.listLayout.performClick()
        val generator = statement.javaClass.getDeclaredMethod("getPdfShareHelper").run { isAccessible = true; invoke(statement) } as app.pdf.PdfGenerator
        finishLoading(generator.webView)
        val pdf = File(generator.file, generator.path)
        assertTrue(pdf.name, pdf.name.startsWith("Customer_Report_"))
        val text = pdf.readText()
        assertTrue(text, listOf("Bilal Khan Statement", "03001234567", "flour", "sugar", "300 (-)", "220 (-)").all { it in text })
    }
}
