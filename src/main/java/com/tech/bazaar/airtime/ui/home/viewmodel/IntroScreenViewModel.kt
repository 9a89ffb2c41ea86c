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
import java.text.SimpleDateFormat
import java.util.Locale

internal class IntroScreenViewModel(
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

    companion object {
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
