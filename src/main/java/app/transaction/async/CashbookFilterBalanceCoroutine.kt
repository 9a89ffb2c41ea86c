/*
 * Loads income records for the keyword within the view model's current date range and titles each
 * with the keyword. It publishes them together with the expense figure for the same range.
 */
package app.transaction.async

import cashbook2.CashbookRecordDataModel
import cashbook2.CashbookRecordModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

suspend fun cashbookFilterBalanceCoroutine(viewModel: TransactionViewModel, keyword: String) {
    val cashbookRecords = ArrayList<CashbookRecordModel>()
    viewModel.cashbookRepository.cashbookDao.getCashbookIncome(viewModel.startDate.time, viewModel.endDate.time, keyword).forEach {
        CashbookRecordModel(it).apply {
            title = keyword
        }.run {
            cashbookRecords.add(this)
        }
    }
    // The expense result is asserted non-null, so a null from the DAO ends the call with an
    // exception before anything is published.
    viewModel.cashbookRecordLiveData.value = CashbookRecordDataModel(cashbookRecords, viewModel.cashbookRepository.cashbookDao.getCashbookExpense(viewModel.startDate.time, viewModel.endDate.time, keyword)!!)
}
