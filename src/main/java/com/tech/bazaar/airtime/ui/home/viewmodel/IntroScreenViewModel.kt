package com.tech.bazaar.airtime.ui.home.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import airtime.theme.DateFormat as DateFormatSpec
import airtime.AirtimeHistoryUseCase
import app.analytics.EventLogger
import app.util3.AppUtils
import result2.ApiResult
import app.transactions.TransactionHistory
import app.airtime.usecase.AirtimeUseCase
import airtime.intro.analytics.getAirtimeUserAnalytics
import airtime.intro.analytics.updateNetworkStateToIdle
import java.text.SimpleDateFormat
import java.util.Locale

class IntroScreenViewModel(
    application: Application,
    val historyRepository: AirtimeUseCase,
    val transactionRepository: AirtimeHistoryUseCase,
    val storage: EventLogger
) : AndroidViewModel(application) {

    val historyState = mutableStateOf<TransactionHistoryResult>(ApiResult.Loading())
    val uiState = mutableStateOf<HistoryUiState>(HistoryUiState.Initial)
    /**
     * Holds every page loaded so far; TransactionHistoryFetch derives the next page number from
     * its size.
     */
    var transactions: List<TransactionHistory> = ArrayList()

    /** The sales and profit totals of the home screen (historyState). */
    suspend fun loadIntroData() = getAirtimeUserAnalytics(this)

    /** One page of the history after the pages held (uiState); null takes the next page. */
    suspend fun loadHistory(page: Int?) = TransactionHistoryFetch(page, this)()

    /** The screen has taken the totals: the state goes back to one it does not act on. */
    fun resetUiState() = updateNetworkStateToIdle(this)

    /** The screen has taken the history page: the state goes back to one it does not act on. */
    fun resetHistoryState() {
        uiState.value = HistoryUiState.Initial
    }

    companion object {
        /** The history grouped under its date labels (groupByDate); undated items go under "". */
        fun groupHistory(list: List<TransactionHistory>?, format: DateFormatSpec): Map<String, List<TransactionHistory>> =
            groupByDate(list, format)?.mapKeys { it.key.orEmpty() } ?: emptyMap()

        // Groups transactions under date labels built with format.outputFormat, keeping first-seen
        // order; a null list returns null.
        fun groupByDate(
            list: List<TransactionHistory>?,
            format: DateFormatSpec
        ): LinkedHashMap<String?, ArrayList<TransactionHistory>>? {
            return list?.groupBy { item ->
                val timeSeconds =
                    item.timestamp?.let { date ->
                        try {
                            SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.ENGLISH
                                )
                                .parse(date)
                        } catch (e: Exception) {
                            // An unparsable timestamp gives a null key, so those items share one
                            // null group with items lacking a timestamp.
                            null
                        }
                    }
                var itemDate =
                    timeSeconds?.let { time ->
                        AppUtils.formatDate(format.outputFormat, time)
                    }
                // allCaps only changes the label text; null keys stay null.
                if (format.allCaps) {
                    itemDate = itemDate?.uppercase()
                }
                itemDate
            } as LinkedHashMap<String?, ArrayList<TransactionHistory>>?
        }
    }
}
