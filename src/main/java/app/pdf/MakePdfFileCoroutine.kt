/*
 * Waits three seconds, then reports the PDF's location to the listener, or failure if none is
 * recorded.
 */
package app.pdf

import kotlinx.coroutines.delay

import java.io.File

suspend fun PdfGenerator.makePDFFile() {
    delay(3000)
    file?.let {
        val filePath = File(it.absolutePath, path)
        eventListener?.onFileCreated(filePath)
    } ?: run {
        eventListener?.onFailure()
    }
}
