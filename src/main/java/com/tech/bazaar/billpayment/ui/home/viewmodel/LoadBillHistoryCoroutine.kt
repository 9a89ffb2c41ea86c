/*
 * Fetches bill history for a date query and maps it onto historyState, showing Loading first only
 * on a refresh.
 */
package com.tech.bazaar.billpayment.ui.home.viewmodel

import app.result.Result
import app.billpayment.theme2.DateFormat as DateFormat2

suspend fun IntroductionScreenViewModel.loadBillHistory(
    refresh: Boolean,

    query:
    DateFormat2

) {

    // Without refresh, the previous state, such as existing Content, stays visible until the
    // result replaces it.
    if (refresh) {

        historyState.value =
            BillHistoryState.Loading
    }

    val result =
        historyRepository.getBillHistory(
            query
        )

    when (result) {

        is Result.Success -> {

            // result.data is destructured into the grouped map and a refreshing flag that is
            // passed on to Content.
            val (grouped, refreshing) =
                result.data

            historyState.value =
                when {

                    // An empty map gives Empty, whatever the refreshing flag says.
                    grouped.isEmpty() ->

                        BillHistoryState.Empty

                    else ->

                        BillHistoryState.Content(
                            groups =
                                grouped,

                            refreshing =
                                refreshing
                        )
                }
        }

        is Result.Error -> {

            // Code -100 becomes SessionExpired, and other codes become Error with the message.
            historyState.value =
                if (result.code == -100)

                    BillHistoryState.SessionExpired

                else

                    BillHistoryState.Error(
                        result.message
                    )
        }
    }
}
