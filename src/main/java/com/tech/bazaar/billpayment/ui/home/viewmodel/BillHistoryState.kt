/*
 * Sealed states for bill history, chosen by loadBillHistory.
 */
package com.tech.bazaar.billpayment.ui.home.viewmodel

import billing.history.BillHistoryItem

/**
 * Represents history loading state
 */

sealed class BillHistoryState {

    object Idle : BillHistoryState()

    object Loading : BillHistoryState()

    /**
     * loadBillHistory builds this only from a non-empty map, and refreshing is copied from the use
     * case result.
     */
    class Content(
        val groups: Map<String, List<BillHistoryItem>>,
        val refreshing: Boolean
    ) : BillHistoryState()
    class Error(message: String) : BillHistoryState()

    object Empty : BillHistoryState()

    object SessionExpired : BillHistoryState()
}
