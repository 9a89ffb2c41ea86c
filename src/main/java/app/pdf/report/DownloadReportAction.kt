/*
 * Builds the khata report HTML from the fragment's current rows, debit and credit totals and
 * business title. It then asks the fragment's export manager to download it as a PDF.
 */
package app.pdf.report

import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment
import app.cashbook.KhataReportHtml
import app.report.ReportTransactionItem

class DownloadReportAction(private val fragment: KhataReportFragment) {

    suspend operator fun invoke() {
        // The rows are copied into a new list before they go into the report HTML.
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
        fragment.exportManager.downloadPdf(html)
    }
}
