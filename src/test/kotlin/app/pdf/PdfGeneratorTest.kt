/*
 * Robolectric tests that drive PdfGenerator from a fully set-up activity and check the PDFs it
 * writes, the listener events it sends and the viewer it opens. HTML from KhataReportHtml or
 * StatementReport goes in through downloadPdf, or through renderHtml followed by makePDFFile on
 * the generator's scope. The generator then waits on its webView, and finishLoading completes that
 * load. The listener appends each event name to events and keeps the last created file, so every
 * test reads both after the looper has run. Letting the looper idle for three seconds instead of
 * finishing the load is the path that ends in failure.
 */
package app.pdf

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cashbook.KhataReportHtml
import app.cashbook.StatementReport
import app.interfaces.PdfGeneratorEventListener
import app.khata.entity.TransactionWithBalance
import app.ledger.TransactionItem
import app.model.EntryType
import app.model.PaymentMode
import app.report.ReportTransactionItem
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.finishLoading
import java.io.File
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class PdfGeneratorTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts with an empty event
     * list and a null created file.
     */
    private val events = mutableListOf<String>()
    private var created: File? = null
    /**
     * The listener only records calls, in order, so a test can check the exact sequence, for
     * example started then success.
     */
    private val listener = object : PdfGeneratorEventListener {
        override fun onStarted() { events += "started" }
        override fun onSuccess() { events += "success" }
        override fun onFailure() { events += "failure" }
        override fun onFileCreated(file: File) { created = file }
    }
    /**
     * setup() runs the activity through its lifecycle so the generator can start other activities
     * from it; shadowOf(activity).nextStartedActivity then returns what it launched.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The totals of 500 receivable and 200 payable match the two ledger entries below.
     */
    private val customer = KhataCustomer("khata-1", "biz-1", "Asif", "03001234567").apply { amountReceivable = 500.0; amountPayable = 200.0 }
    /**
     * Both date fields get the same timestamp, and every entry uses the first PaymentMode value.
     */
    private fun entry(amount: Double, type: EntryType, note: String?, at: Long) =
        KhataTransaction(customer.id, "biz-1", amount, Date(at), type, note, Date(at), PaymentMode.values()[0], null)
    /**
     * One debit of 500 with the note "flour" at 1 000 ms and one credit of 200 with no note at 2
     * 000 ms.
     */
    private val ledger = arrayListOf(
        ReportTransactionItem(entry(500.0, EntryType.DEBIT, "flour", 1_000), customer),
        ReportTransactionItem(entry(200.0, EntryType.CREDIT, null, 2_000), customer))
    /**
     * The report gets 500 and 200 as its totals; the download test expects their difference, 500 −
     * 200 = 300, to appear as "Rs 300".
     */
    private val html = KhataReportHtml(ledger, 500.0, 200.0, "Asif Store").buildHtml()

    @Test
    fun downloadWritesTheReportIntoADocumentsFileAndOpensIt() {
        // The authority, resolution and file-name prefix are passed in here; the written file's
        // name must start with that prefix.
        val generator = PdfGenerator("com.tech.bazaar.talnevik.fileprovider", activity, listener, Resolution(600, 600), "Khata_Report_")
        generator.downloadPdf(html)
        // Loading must finish before the generator writes the file and reports success.
        finishLoading(generator.webView)

        // The output is found by using the generator's file as parent directory and its path as
        // the name.
        val file = File(generator.file, generator.path)
        assertTrue(file.name, file.name.startsWith("Khata_Report_") && file.name.endsWith(".pdf"))
        val text = file.readText()
        // The rows of the report: the customer, the entry's note, each amount in its column, the net balance.
        assertTrue(text, text.startsWith("%PDF") && text.contains("Asif") && text.contains("flour") && text.contains("500") && text.contains("Rs 300"))
        // Exactly one start and one success event, with no failure.
        assertEquals(listOf("started", "success"), events)
        // After writing, the generator opens the PDF through an activity started with the PDF MIME
        // type.
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
    }

    @Test
    fun sharingHandsTheWrittenFileToTheListener() {
        val generator = PdfGenerator("com.tech.bazaar.easykhata.fileprovider", activity, listener, null, "Customer_Report_")
        // Each row carries its running balance: −500 after the debit, then −300 after the 200
        // credit.
        val statement = arrayListOf(
            TransactionItem(TransactionWithBalance(-500.0, entry(500.0, EntryType.DEBIT, "flour", 1_000))),
            TransactionItem(TransactionWithBalance(-300.0, entry(200.0, EntryType.CREDIT, "cash", 2_000))))
        // renderHtml with makePDFFile is the path whose output is passed to onFileCreated; the
        // test reads the file from created.
        generator.renderHtml(StatementReport(statement, customer, "Asif Store").buildHtml())
        generator.scope.launch { generator.makePDFFile() }
        finishLoading(generator.webView)
        val text = created!!.readText()
        // The final balance of −300 is written as "300 (-)", together with the customer's name,
        // phone number and the note "cash".
        assertTrue(text, text.contains("Asif Statement") && text.contains("03001234567") && text.contains("cash") && text.contains("300 (-)"))
    }

    @Test
    fun theFirstReportPageHoldsFewerRowsThanTheNext() {
        // Twenty debits of 10 each, at 1 000 ms steps, so the debit total is 20 × 10 = 200.
        val report = KhataReportHtml(ArrayList((1..20).map { ReportTransactionItem(entry(10.0, EntryType.DEBIT, null, it * 1_000L), customer) }), 200.0, 0.0, "Asif Store")
        report.buildHtml()
        // The 20 rows split as 8 on the first page, 11 on the second and the remaining 1 on the
        // third.
        assertEquals(listOf(8, 11, 1), report.pages.map { it.size })
    }

    @Test
    fun aPageThatNeverFinishesLoadingReportsFailure() {
        val generator = PdfGenerator("com.tech.bazaar.talnevik.fileprovider", activity, listener, null, "Khata_Report_")
        generator.downloadPdf(html)
        // The webView is never finished; three seconds of main-looper time is enough for the
        // generator to give up and report failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("started", "failure"), events)
    }

    @Test
    fun aSecondReportWhosePageIsNotDoneInTimeNeitherSharesNorOpensTheFirst() {
        val generator = PdfGenerator("com.tech.bazaar.talnevik.fileprovider", activity, listener, null, "Khata_Report_")
        generator.downloadPdf(html)
        finishLoading(generator.webView)
        // Taking the first report's viewer activity here means the final null check sees only
        // activities started later.
        shadowOf(activity).nextStartedActivity
        events.clear()

        // A second report on the same generator whose load is never finished.
        generator.renderHtml(html)
        generator.scope.launch { generator.makePDFFile() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // created stays null, so the file written by the first report is not handed to the
        // listener.
        assertNull(created)

        events.clear()
        // A third report that also times out ends in started then failure, and no viewer is opened
        // for the earlier file.
        generator.downloadPdf(html)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("started", "failure"), events)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
