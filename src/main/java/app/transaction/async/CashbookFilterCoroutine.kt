/*
 * Loads every record matching the keyword and titles each with it. When any exist, it sets the
 * view model's date range from the first and last records, then publishes them with the row
 * fetched by id.
 */
package app.transaction.async

import cashbook2.CashbookRecordDataModel
import cashbook2.CashbookRecordModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

suspend fun cashbookFilterCoroutine(viewModel: TransactionViewModel, keyword: String) {
    val cashbookRecords = ArrayList<CashbookRecordModel>()
    viewModel.cashbookRepository.cashbookDao.getCashbookRecords(keyword).forEach {
        CashbookRecordModel(it).apply {
            title = keyword
        }.run {
            cashbookRecords.add(this)
        }
    }
    // With no records, it returns without changing the dates or the LiveData.
    if (cashbookRecords.isEmpty()) {
        return
    }

    // The range depends on the DAO's row order and is later read by
    // cashbookFilterBalanceCoroutine.
    viewModel.startDate = cashbookRecords.first().data.date
    viewModel.endDate = cashbookRecords.last().data.date
    viewModel.cashbookRecordLiveData.value = CashbookRecordDataModel(cashbookRecords, viewModel.cashbookRepository.cashbookDao.getCashbookById(keyword))
}
