/*
 * Builds the cashbook report HTML from the view model, using the selected cashbook id, the request
 * and the business title, then passes it to the PDF generator for download.
 */
package app.callbacks

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment
import cashbook2.CashbookRecordDataModel

class CashbookRecordsDownloadReportContinuation(private val fragment: CashbookRecordsFragment, private val request: CashbookRecordDataModel) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.transactionViewModel
        val cashbookId = fragment.selectedCashbook?.id.toString()
        val business = fragment.khataUserRepository.business?.title ?: ""
        val html: String = viewModel.getCashbookReportPDFHtml(cashbookId, request, business)
        fragment.pdfGenerator.downloadPdf(html)
    }
}
