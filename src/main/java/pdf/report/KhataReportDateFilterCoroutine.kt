/*
 * Loads a user's active khata transactions into the view model. When filterClicked is false, it
 * queries between the stored start and end dates. When it is true, it loads every active
 * transaction and resets the range to the dates of the first and last returned entries.
 */
package pdf.report

import com.tech.bazaar.easykhata.pdf.viewmodel.KhataReportViewModel

suspend fun loadKhataTransactionsByDateFilter(viewModel: KhataReportViewModel, filterClicked: Boolean) {
    val userId = viewModel.userRepository.currentUser?.id.toString()
    if (!filterClicked) {
        val result = viewModel.reportRepository.getAllActiveTransactionsWithCustomerByDateFilter(userId, viewModel.startDate, viewModel.endDate)
        viewModel.transactions.value = result
        return
    }
    // Without a date filter the range spans all of the user's transactions
    val allTransactionsOfUser = viewModel.reportRepository.getAllActiveTransaction(userId)
    if (allTransactionsOfUser.isNotEmpty()) {
        viewModel.startDate = allTransactionsOfUser.firstOrNull()?.khataTransaction?.transactionDate!!
        viewModel.endDate = allTransactionsOfUser.lastOrNull()?.khataTransaction?.transactionDate!!
        viewModel.transactions.value = allTransactionsOfUser
    }
}
