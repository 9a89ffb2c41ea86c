package testing

import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The browser engine does not run under Robolectric: its print adapter stands in for it and writes
 * the loaded page's text after a PDF header. Then the page load finishes as the engine would report it,
 * and the main looper runs past the generator's wait.
 */
fun finishLoading(webView: WebView) {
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
