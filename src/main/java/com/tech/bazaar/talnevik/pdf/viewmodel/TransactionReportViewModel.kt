/*
 * Fetches transactions with balances for a report by date filter, straight from the repository's
 * khataDao. selectType stores the DateRangeFilter, derives startDate and endDate for the last-week
 * and last-month cases, and posts the query result to transactions from a coroutine in
 * viewModelScope. Single-day and selected-range filters use the dates set beforehand through the
 * setters, and every branch copies filterText into a local before launching.
 */
package com.tech.bazaar.talnevik.pdf.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.khata.entity.TransactionWithBalance
import home.filter2.DateRangeFilter
import home.filter2.DateRangeFilter.ALL
import home.filter2.DateRangeFilter.DEFAULT
import home.filter2.DateRangeFilter.LAST_MONTH
import home.filter2.DateRangeFilter.LAST_WEEK
import home.filter2.DateRangeFilter.SELECTED_RANGE
import home.filter2.DateRangeFilter.SINGLE_DAY
import kotlinx.coroutines.launch
import transaction.repository.TransactionRepository
import java.util.Calendar
import java.util.Date

class TransactionReportViewModel(
    application: Application,
    val reportRepository: TransactionRepository
) : AndroidViewModel(application) {

    val transactions = MutableLiveData<List<TransactionWithBalance?>>()
    val reportType = ObservableField(ALL)
    @JvmField var startDate = Date()
    @JvmField var endDate = Date()

    /** The date listeners' setter form of the fields above (the end-date pickers assign the fields). */
    fun setStartDate(date: Date) { startDate = date }

    fun setEndDate(date: Date) { endDate = date }
    var filterText = ""

    /**
     * Returns the seven days after the calendar's date, not including it, at the calendar's time
     * of day; from a Sunday at 00:00:00 that is Monday through the next Sunday, all at 00:00:00.
     */
    fun weekDates(calendar: Calendar): Array<Date> {
        val week: Array<Date> = Array(7) { Date() } //store all days in a week

        //Create a new instance of calendar to not effect the original one
        val tempCalendar = Calendar.getInstance().apply { time = calendar.time }
        for (i in week.indices) {//iterate over the dates in the calendar
            tempCalendar.add(Calendar.DATE, 1) //add 1 to the day to keep iterating through the week
            week[i] = tempCalendar.time
        }
        return week
    }

    /**
     * Sets hour, minute and second only; milliseconds keep the value the calendar already had.
     */
    fun Calendar.setTimeOfDay(hourOfDay: Int, minute: Int, second: Int) {
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
    }

    fun selectType(type: DateRangeFilter){
        reportType.set(type)
        when (reportType.get()) {
            ALL, DEFAULT -> {
                // Filter as it is at the time of the request
                val filter = filterText
                viewModelScope.launch {
                    transactions.postValue(reportRepository.khataDao.getTransactionsWithBalance(filter))
                }
            }
            SINGLE_DAY -> {
                val filter = filterText
                viewModelScope.launch {
                    transactions.postValue(reportRepository.khataDao.getTransactionsWithBalanceByDate(startDate.time, endDate.time, filter))
                }
            }
            LAST_WEEK -> {
                val calendar = Calendar.getInstance().apply {
                    firstDayOfWeek = Calendar.SUNDAY
                    set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                    //Move to last week
                    add(Calendar.DATE, -7)
                    // Sunday as the first day makes DAY_OF_WEEK pick this week's Sunday; the -7
                    // gives the Sunday before, so on a Wednesday the calendar sits ten days back.
                    setTimeOfDay(0, 0, 0)
                }
                // Trace: weekDates of that Sunday starts the next day, so startDate is the Monday
                // nine days back at 00:00:00, and endDate below is this week's Sunday at 23:59:59.
                startDate = weekDates(calendar).first()

                calendar.apply {
                    setTimeOfDay(23, 59, 59)
                }
                endDate = weekDates(calendar).last()
                val filter = filterText
                viewModelScope.launch {
                    transactions.postValue(reportRepository.khataDao.getTransactionsWithBalanceByDate(startDate.time, endDate.time, filter))
                }
            }
            LAST_MONTH -> {
                val calendar = Calendar.getInstance()
                //Move to last day of previous month
                calendar.apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    // Stepping back one day from the 1st gives the previous month's last day, of
                    // any length.
                    add(Calendar.DATE, -1)

                    setTimeOfDay(23, 59, 59)
                }

                // Read before the calendar moves to the 1st, since both bounds come from one
                // Calendar.
                endDate = Date(calendar.timeInMillis)

                calendar.apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    setTimeOfDay(0, 0, 0)
                }

                // Still in the earlier month, so the range runs from its 1st at 00:00:00 to its
                // last day at 23:59:59.
                startDate = Date(calendar.timeInMillis)
                val filter = filterText
                viewModelScope.launch {
                    transactions.postValue(reportRepository.khataDao.getTransactionsWithBalanceByDate(startDate.time, endDate.time, filter))
                }
            }
            SELECTED_RANGE -> {
                val filter = filterText
                viewModelScope.launch {
                    transactions.postValue(reportRepository.khataDao.getTransactionsWithBalanceByDate(startDate.time, endDate.time, filter))
                }
            }
            else -> {}
        }
    }

}
