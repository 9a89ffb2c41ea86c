package app.pdf

import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.interfaces.PdfGeneratorEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class PdfGeneratorTest {
    private val events = mutableListOf<String>()
    private var created: File? = null
    private val listener = object : PdfGeneratorEventListener {
        override fun onStarted() { events += "started" }
        override fun onSuccess() { events += "success" }
        override fun onFailure() { events += "failure" }
        override fun onFileCreated(file: File) { created = file }
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val html = "<html><body><table><tr><td>Asif</td><td>500</td></tr></table></body></html>"

    /**
     * The browser engine does not run under Robolectric: its print adapter stands in for it and writes
     * the loaded page's text after a PDF header. Then the page load finishes as the engine would report it.
     */
    private fun finishLoading(webView: WebView) {
        val page = shadowOf(webView).lastLoadDataWithBaseURL.data.replace(Regex("<[^>]+>"), " ")
        val adapter = object : PrintDocumentAdapter() {
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?,
                                  callback: LayoutResultCallback, extras: Bundle?) =
                callback.onLayoutFinished(PrintDocumentInfo.Builder("report").setPageCount(1).build(), true)

            override fun onWrite(pages: Array<out PageRange>?, fd: ParcelFileDescriptor, signal: CancellationSignal?,
                                 callback: WriteResultCallback) {
                FileOutputStream(fd.fileDescriptor).write("%PDF-1.4\n$page".toByteArray())
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }
        val field = WebView::class.java.getDeclaredField("mProvider").apply { isAccessible = true }
        val engine = field.get(webView)
        val type = Class.forName("android.webkit.WebViewProvider")
        field.set(webView, Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "createPrintDocumentAdapter") adapter else method.invoke(engine, *(args ?: emptyArray()))
        })
        webView.webViewClient.onPageFinished(webView, "file:///android_asset/")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun downloadWritesTheReportIntoADocumentsFileAndOpensIt() {
        val generator = PdfGenerator("com.tech.bazaar.talnevik.fileprovider", activity, listener, Resolution(600, 600), "Khata_Report_")
        generator.downloadPdf(html)
        finishLoading(generator.webView)

        val file = File(generator.file, generator.path)
        assertTrue(file.name, file.name.startsWith("Khata_Report_") && file.name.endsWith(".pdf"))
        assertTrue(file.readText().startsWith("%PDF") && file.readText().contains("Asif") && file.readText().contains("500"))
        assertEquals(listOf("started", "success"), events)
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
    }

    @Test
    fun sharingHandsTheWrittenFileToTheListener() {
        val generator = PdfGenerator("com.tech.bazaar.easykhata.fileprovider", activity, listener, null, "Customer_Report_")
        generator.renderHtml(html)
        generator.scope.launch { generator.makePDFFile() }
        finishLoading(generator.webView)
        assertTrue(created!!.readText().contains("Asif"))
    }

    @Test
    fun aPageThatNeverFinishesLoadingReportsFailure() {
        val generator = PdfGenerator("com.tech.bazaar.talnevik.fileprovider", activity, listener, null, "Khata_Report_")
        generator.downloadPdf(html)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("started", "failure"), events)
    }
}
