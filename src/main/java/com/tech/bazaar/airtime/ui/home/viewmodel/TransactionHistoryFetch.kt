/*
 * Fetches one 15-item page of transaction history and reports it in the view model's uiState,
 * which is set to Fetching first. A non-empty page is appended to model.transactions and shown as
 * Loaded. An empty data list gives Empty, a server error gives Error, and an Empty result gives
 * Completed.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

import result2.ApiResult
import app.transactions.TransactionHistory

 internal class TransactionHistoryFetch(
    val page: Int?,
    private val model: IntroScreenViewModel
) {
    suspend operator fun invoke() {
        // A null page is derived from the items already held: 30 items give page 2, and so do 44,
        // because of integer division.
        val pageToFetch = page ?: (model.transactions.size / 15)
        model.uiState.value = HistoryUiState.Fetching()
        model.transactionRepository
            .getAirtimeHistory(pageToFetch, 15)
            .let {
                when (it) {
                    is ApiResult.DataResult -> {
                        val data = it.data
                        var newList: MutableList<TransactionHistory>? = null
                        model.uiState.value =
                            if (data.isNullOrEmpty()) HistoryUiState.Empty
                            else {
                                val hasData = model.transactions.isNotEmpty()
                                newList =
                                    if (hasData)
                                        (model.transactions + data).toMutableList()
                                    else data.toMutableList()
                                // hasMore needs a full page: 15 items give true, and 7 give false.
                                HistoryUiState.Loaded(newList!!.toList(), data.size >= 15)
                            }
                        // Only a non-empty page replaces the list, so earlier items survive an
                        // empty answer.
                        newList?.let { list -> model.transactions = list }
                    }
                    is ApiResult.ServerError -> {
                        model.uiState.value = HistoryUiState.Error(it.message ?: "")
                    }
                    is ApiResult.Empty -> {
                        model.uiState.value = HistoryUiState.Completed
                    }
                    else -> {}
                }
            }
    }
 }
