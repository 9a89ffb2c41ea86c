/*
 * States of the paged history screen; Loaded holds the accumulated list and whether more may
 * follow.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

import app.transactions.TransactionHistory

sealed class HistoryUiState {
    object Initial : HistoryUiState()
    object Loading : HistoryUiState()
    object Empty : HistoryUiState()
    class Error(val message: String) : HistoryUiState()
    class Loaded(val items: List<TransactionHistory>, val hasMore: Boolean) : HistoryUiState()
    object Completed : HistoryUiState()
    /**
     * A class, not an object, so each new instance is unequal to the previous one.
     */
    class Fetching : HistoryUiState() // loading results
}
