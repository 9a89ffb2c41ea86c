package app.interfaces

/** Told by PdfGenerator when rendering starts and whether the PDF file was made and opened. */
interface PdfGeneratorEventListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure()
}
