/*
 * Loads report transactions for a date filter: selectType stores the chosen DateRangeFilter,
 * computes startDate and endDate for the last-week and last-month cases, and calls
 * loadTransactions. loadTransactions queries the repository for the current business and posts the
 * result to transactions. Single-day and selected-range filters use whatever dates setStartDate
 * and setEndDate last stored.
 */
package com.tech.bazaar.talnevik.pdf.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.KhataSessionManager
import app.shared.DateUtils
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer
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
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.SUNDAY
import java.util.Date

class KhataReportViewModel(
    application: Application,
    val reportRepository: TransactionRepository,
    val khataUserRepository: KhataSessionManager,
) : AndroidViewModel(application) {

    val transactions = MutableLiveData<List<TransactionWithCustomer?>>()
    val reportType = ObservableField(ALL)
    @JvmField var startDate = Date()
    @JvmField var endDate = Date()

    /** The date listeners' setter form of the fields above (the end-date pickers assign the fields). */
    fun setStartDate(date: Date) { startDate = date }

    fun setEndDate(date: Date) { endDate = date }

    fun loadTransactions(loadAll: Boolean) = viewModelScope.launch {
        val list = if (loadAll) {
            // A missing business becomes the text "null" through Kotlin's nullable toString.
            reportRepository.getAllActiveTransaction(khataUserRepository.business?.id.toString())
        } else {
            reportRepository.getAllActiveTransactionsWithCustomerByDateFilter(khataUserRepository.business?.id.toString(), startDate, endDate)
        }
        transactions.postValue(list)
    }

    fun selectType(type: DateRangeFilter){
        reportType.set(type)
        when (reportType.get()) {
            ALL, DEFAULT -> loadTransactions(loadAll = true)
            SINGLE_DAY -> {
                loadTransactions(loadAll = false)
            }
            LAST_WEEK -> {
                val calendar = Calendar.getInstance().apply {
                    // With Sunday as the first day, setting DAY_OF_WEEK moves to this week's
                    // Sunday and the -7 moves to the Sunday before; on a Wednesday that is ten
                    // days back.
                    firstDayOfWeek = SUNDAY
                    set(DAY_OF_WEEK, SUNDAY)
                    //Move to last week
                    add(Calendar.DATE, -7)
                    //Reset time = 0
                    set(HOUR_OF_DAY, 0)
                    set(MINUTE, 0)
                    set(SECOND, 0)
                }
                // The start is taken while the calendar reads 00:00:00; the same calendar is then
                // set to 23:59:59 for the end, so this order must stay.
                startDate = DateUtils.WeekDates().getWeekDates(calendar).first()

                //Reset time = 23:59:59
                calendar.apply {
                    set(HOUR_OF_DAY, 23)
                    set(MINUTE, 59)
                    set(SECOND, 59)
                }
                endDate = DateUtils.WeekDates().getWeekDates(calendar).last()
                loadTransactions(loadAll = false)
            }
            LAST_MONTH -> {
                val calendar = Calendar.getInstance()
                //Move to last day of previous month
                calendar.apply {
                    set(DAY_OF_MONTH, 1)
                    // Going back one day from the 1st reaches the previous month's last day,
                    // whatever its length; called on the 15th, it lands on the 28th to 31st of the
                    // month before, at 23:59:59.
                    add(Calendar.DATE, -1)

                    //Reset time = 23:59:59
                    set(HOUR_OF_DAY, 23)
                    set(MINUTE, 59)
                    set(SECOND, 59)
                }

                endDate = Date(calendar.timeInMillis)

                calendar.apply {
                    set(DAY_OF_MONTH, 1)
                    //Reset time = 0
                    set(HOUR_OF_DAY, 0)
                    set(MINUTE, 0)
                    set(SECOND, 0)
                }

                // The calendar is still in that earlier month, so start is its 1st at 00:00:00,
                // which is why endDate had to be read first.
                startDate = Date(calendar.timeInMillis)
                loadTransactions(loadAll = false)
            }
            SELECTED_RANGE -> {
                loadTransactions(loadAll = false)
            }
            else -> {}
        }
    }

}
