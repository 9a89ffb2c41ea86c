/*
 * Builds the same khata report HTML as the download action from the fragment's rows, totals and
 * business title. It renders that HTML through the export manager, then starts making the PDF
 * file.
 */
package app.pdf.report

import app.cashbook.KhataReportHtml
import app.report.ReportTransactionItem
import app.pdf.makePDFFile
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendWhatsAppAction(private val fragment: KhataReportFragment) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val asList: ArrayList<ReportTransactionItem> = ArrayList(fragment.items.toList())
        val totalDebit: Double = fragment.totalDebit
        val totalCredit: Double = fragment.totalCredit
        val khataUserRepository = fragment.sessionManager
        val html = KhataReportHtml(
            asList,
            totalDebit,
            totalCredit,
            khataUserRepository.business?.title.orEmpty()
        ).buildHtml()
        val pdfGenerator = fragment.exportManager
        pdfGenerator.renderHtml(html)
        // makePDFFile is launched in the export manager's own scope, so invoke returns without
        // waiting for the file.
        pdfGenerator.scope.launch { pdfGenerator.makePDFFile() }
    }
}
