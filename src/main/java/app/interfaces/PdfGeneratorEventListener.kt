package app.interfaces

import java.io.File

/** Told by PdfGenerator when rendering starts, whether the PDF file was made and opened, and which file was written. */
interface PdfGeneratorEventListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure()
    fun onFileCreated(file: File)
}
