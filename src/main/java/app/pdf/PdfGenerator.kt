/*
 * Turns an HTML string into an A4 PDF and opens it in a viewer. renderHtml loads the HTML into an
 * off-screen WebView, and when the page finishes it prints it into the app's external documents
 * directory. It then records that directory in file and the file name in path. downloadPdf calls
 * renderHtml, waits a fixed three seconds on the main scope, and then reads file and path to build
 * a content URI for a viewer. The listener is told of start, success and failure along the way.
 */
package app.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Environment
import android.print.PrintAttributes
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import app.interfaces.PdfGeneratorEventListener
import app.print.FilePrintTask

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File

class PdfGenerator constructor(
    private val authority: String?,
    private val activity: FragmentActivity,
    private val eventListenerSource: Any?,
    private val resolution: Resolution?,
    private val filePrefix: String?
){
    /**
     * Assigned from eventListenerSource on each renderHtml call; while it is null, events are
     * dropped.
     */
    var eventListener: PdfGeneratorEventListener? = null
    /**
     * The delayed coroutine runs on the main thread, where startActivity and Toast are called.
     */
    val scope = MainScope()
    lateinit var webView: WebView
    /**
     * Holds the output directory, not the PDF itself; it is joined with path to locate the file.
     */
    var file: File? = null
    /**
     * Read only after file is non-null, because file is assigned just before path.
     */
    lateinit var path: String


    /**
     * If the page has not finished within the three-second wait, file is still null (renderHtml
     * cleared it), so onFailure fires instead of a viewer opening.
     */
    fun downloadPdf(html: String) {
        renderHtml(html)
        scope.launch {
            delay(3000)
            file?.let { file ->
                val filePath = File(file.absolutePath, path)
                val applicationContext = activity.applicationContext

                try {
                    // The URI is resolved through the FileProvider registered under authority; a
                    // null authority is passed as an empty string.
                    val mPdfPath =
                        FileProvider.getUriForFile(applicationContext, authority ?: "", filePath)

                    val intent: Intent
                    val pm = activity.packageManager
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.type = "application/pdf"

                    // Asks which activities handle a PDF view intent; any match leads to a chooser
                    // titled "Open Report".
                    val list: List<ResolveInfo>? = pm?.queryIntentActivities(intent, PackageManager.MATCH_ALL)
                    if (list?.size!! > 0) {
                        val target = Intent()
                        target.action = Intent.ACTION_VIEW
                        target.setDataAndType(mPdfPath, "application/pdf").addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        val intent = Intent.createChooser(target, "Open Report")
                        activity.startActivity(intent)

                    } else {
                        // With no match, the intent is sent to one fixed viewer package; if that
                        // is not installed, the ActivityNotFoundException is caught below.
                        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
                            mPdfPath,
                            "application/pdf"
                        )
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .setPackage("com.google.android.apps.docs")
                        activity.startActivity(intent)
                    }
                    // Success is reported once a viewer has been started.
                    eventListener?.onSuccess()
                } catch (e: Exception) {
                    // Failure is reported before the toast, for every exception type.
                    eventListener?.onFailure()

                    if (e is ActivityNotFoundException) {
                        Toast.makeText(
                            applicationContext,
                            "Download a PDF Viewer to see the generated PDF",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            } ?: run {
                eventListener?.onFailure()
            }
        }

    }

    fun renderHtml(htmlContent: String) {
        // Clearing the previous result keeps downloadPdf from reporting an older PDF.
        file = null
        eventListenerSource?.let {
            // The source must implement PdfGeneratorEventListener for this cast to succeed.
            eventListener = it as PdfGeneratorEventListener
            eventListener?.onStarted()
        }
        webView = WebView(activity)
        webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load navigations itself.
            override fun shouldOverrideUrlLoading(webView: WebView, str: String): Boolean {
                return false
            }

            // Resolution falls back to 600 by 600 when the Resolution or either of its fields is
            // null.
            override fun onPageFinished(webView: WebView, str: String) {
                val activity = activity
                try {
                    val printAttributes = PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(
                            PrintAttributes.Resolution(
                                "application/pdf",
                                "application/pdf",
                                resolution?.horizontal ?: 600,
                                resolution?.vertical ?: 600
                            )
                        )
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build()
                    val path = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + "/"
                    val dir = File(path)
                    if (!dir.exists()) {
                        // On failure it returns without setting file, so downloadPdf later reports
                        // failure as well.
                        if (!dir.mkdirs()) {
                            eventListener?.onFailure()
                            return
                        }
                    }
                    // For example, a prefix "report_" and a clock value of 12345 give
                    // "report_12345.pdf".
                    val name = filePrefix + System.currentTimeMillis() + ".pdf"
                    val printTask = FilePrintTask(
                        printAttributes,
                        activity.applicationContext
                    )

                    printTask.printDocument(
                        webView.createPrintDocumentAdapter(name),
                        dir, name,
                        activity.cacheDir!!.path
                    )
                    file = dir
                    this@PdfGenerator.path = name
                } catch (e: Exception) {
                    eventListener?.onFailure()
                }
            }

        }
        // Relative references in the HTML resolve against the app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "", null)
    }
}
