/*
 * Stateless item click listener, taking a report row and its position.
 */
package app.pdf.report

import app.report.ReportTransactionItem

object TransactionClickHandler : (ReportTransactionItem, Int) -> Unit {

    // Report rows ignore clicks.
    override fun invoke(data: ReportTransactionItem, position: Int) {
    }
}
