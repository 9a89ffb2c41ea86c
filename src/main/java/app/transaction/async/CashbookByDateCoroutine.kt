/*
 * Builds the cashbook view for one calendar day. It works out the day's millisecond bounds, then
 * reads from the DAO the day's entries and balance, the cash amount up to the end of the day, and
 * a transaction count. It emits all of these as one CashbookDataModel.
 */
package app.transaction.async

import androidx.lifecycle.LiveDataScope
import cashbook2.CashbookDataModel
import cashbook2.CashbookTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import java.util.Calendar
import java.util.Date

suspend fun LiveDataScope<CashbookDataModel>.cashbookByDateCoroutine(viewModel: TransactionViewModel, startDate: Date?, query: String) {
    val cal = Calendar.getInstance()
    // A null startDate leaves the calendar at the current moment, so the day used is today.
    if (startDate != null) {
        cal.time = startDate
    }
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    // For any time on a given day, start becomes 00:00:00.000 and end 23:59:59.999 of that day, in
    // the device's default time zone.
    val start = cal.time.time

    cal[Calendar.HOUR_OF_DAY] = 23
    cal[Calendar.MINUTE] = 59
    cal[Calendar.SECOND] = 59
    cal[Calendar.MILLISECOND] = 999
    val end = cal.time.time

    val transactionList = arrayListOf<CashbookTransactionModel>()
    viewModel.cashbookRepository.cashbookDao.getCashbookTotal(start, end, query).forEach {
        transactionList.add(CashbookTransactionModel(it))
    }

    val balance = viewModel.cashbookRepository.cashbookDao.getCashbookBalance(start, end, query) ?: 0.0


    // Only the end bound is passed, so this amount covers everything up to the end of the day.
    val cash = viewModel.cashbookRepository.cashbookDao.getCashbookAmount(query, end) ?: 0.0

    // The count is not limited by the dates.
    val transactionCount = viewModel.cashbookRepository.cashbookDao.countCashbookTransactions(query) ?: 0

    // cal.time now holds the end of the day, not its start.
    val cashbookDataModel = CashbookDataModel(transactionList, cal.time, balance, cash, transactionCount)


    emit(cashbookDataModel)
}
