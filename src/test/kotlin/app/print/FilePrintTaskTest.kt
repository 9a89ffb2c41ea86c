/*
 * Robolectric tests of FilePrintTask with hand-written PrintDocumentAdapters that finish layout at
 * once and then write or inspect the output descriptor. printDocument takes the adapter, a target
 * directory, a file name and the cache path. The test checks that the written bytes end up in
 * dir/name, and that every descriptor handed to onWrite is closed by the time printDocument
 * returns. The tests' adapters never close a descriptor themselves, so any closing is done by
 * FilePrintTask.
 */
package app.print

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class FilePrintTaskTest {
    @Test
    fun layoutFinishedWritesTheDocumentIntoTheFile() {
        // Layout finishes immediately with changed content, so the task moves straight on to
        // onWrite.
        val adapter = object : PrintDocumentAdapter() {
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?,
                                  callback: LayoutResultCallback, extras: Bundle?) =
                callback.onLayoutFinished(PrintDocumentInfo.Builder("report.pdf").build(), true)

            override fun onWrite(pages: Array<out PageRange>?, fd: ParcelFileDescriptor, signal: CancellationSignal?,
                                 callback: WriteResultCallback) {
                // Eight header bytes are written without closing the stream, leaving the close to
                // the print task.
                FileOutputStream(fd.fileDescriptor).write("%PDF-1.4".toByteArray())
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The reports directory is not created by the test before printing.
        val dir = File(context.filesDir, "reports")
        FilePrintTask(PrintAttributes.Builder().build(), context)
            .printDocument(adapter, dir, "report.pdf", context.cacheDir.path)
        // The file holds exactly the bytes written in onWrite.
        assertEquals("%PDF-1.4", File(dir, "report.pdf").readText())
    }

    @Test
    fun eachWrittenFileIsClosedOnceItsWriteEnds() {
        // Every descriptor passed to onWrite is collected so its state can be checked after
        // printing.
        val written = mutableListOf<FileDescriptor>()
        val adapter = object : PrintDocumentAdapter() {
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?,
                                  callback: LayoutResultCallback, extras: Bundle?) =
                callback.onLayoutFinished(PrintDocumentInfo.Builder("report.pdf").build(), true)

            override fun onWrite(pages: Array<out PageRange>?, fd: ParcelFileDescriptor, signal: CancellationSignal?,
                                 callback: WriteResultCallback) {
                written += fd.fileDescriptor
                // The descriptor is still open while the write is in progress.
                assertTrue(fd.fileDescriptor.valid())
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        FilePrintTask(PrintAttributes.Builder().build(), context)
            .printDocument(adapter, File(context.filesDir, "reports"), "report.pdf", context.cacheDir.path)
        // The list is non-empty, so onWrite ran, and every collected descriptor is invalid, so
        // each was closed once the write finished.
        assertTrue(written.isNotEmpty() && written.none { it.valid() })
    }
}
