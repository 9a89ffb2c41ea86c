/*
 * Fills the report view model with one customer's transactions, newest first. When filterClicked
 * is false, it queries between the stored dates. When it is true, it loads all of them and moves
 * the range to the dates of the first and last returned entries.
 */
package pdf.report

import com.tech.bazaar.easykhata.pdf.viewmodel.TransactionReportViewModel

suspend fun loadTransactionsByDateFilter(viewModel: TransactionReportViewModel, filterClicked: Boolean, customerId: String){
    if (!filterClicked) {
        val allTransactions =
            viewModel.reportRepository.khataDao.getTransactionsByDateRange(
                viewModel.startDate.time,
                viewModel.endDate.time,
                customerId
            )
        viewModel.transactions.value = allTransactions.sortedByDescending { it.khataTransaction.transactionDate }
        return
    }
    // Without a date filter the range spans all of the customer's transactions
    val allTransactionsOfCustomer =
        viewModel.reportRepository.khataDao.getTransactionsForCustomer(customerId)
    // On an empty result, the dates and the shown list stay as they were.
    if (allTransactionsOfCustomer.isNotEmpty()) {
        viewModel.startDate = allTransactionsOfCustomer.firstOrNull()?.khataTransaction?.transactionDate!!
        viewModel.endDate = allTransactionsOfCustomer.lastOrNull()?.khataTransaction?.transactionDate!!
        viewModel.transactions.value = allTransactionsOfCustomer.sortedByDescending { it.khataTransaction.transactionDate }
    }
}
