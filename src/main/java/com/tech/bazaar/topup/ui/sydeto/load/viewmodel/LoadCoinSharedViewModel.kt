/*
 * Holds amount input shared between top-up screens and checks amounts against the limits of the
 * plan currently selected in TopUpFacade. When there is no plan or no option detail, the limits
 * fall back to 500 and 20000.
 */
package com.tech.bazaar.topup.ui.sydeto.load.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import topup.TopUpFacade
import app.analytics.EventLogger as TopUpEvents

class LoadCoinSharedViewModel(
    application: Application,
    val topUpEvents: TopUpEvents,
    optionsProvider: TopUpFacade
) : AndroidViewModel(application) {

    val optionsProvider: TopUpFacade = optionsProvider

    val amountState = mutableStateOf("")
    val secondaryAmountState = mutableStateOf("")

    fun getMaxAmount(): Int {
        val plan = optionsProvider.plan
        val detail = plan?.let { optionsProvider.getOptionDetail(plan) }

        return detail?.maxTopUp?.toInt() ?: 20000
    }

    fun getMinAmount(): Int {
        val plan = optionsProvider.plan
        val detail = plan?.let { optionsProvider.getOptionDetail(plan) }

        return detail?.minTopUp?.toInt() ?: 500
    }

    fun isValidAmount(amount: String): Boolean {
        if (amount.isNotEmpty()) {
            // The limits are read again on each call, so they follow plan changes.
            val min = getMinAmount()
            val max = getMaxAmount()
            // Non-numeric text, decimals such as "12.5", and values outside the Int range are all
            // rejected.
            val converted = amount.toIntOrNull() ?: return false
            // The range is inclusive: with the fallback limits, "500" and "20000" pass and "499"
            // fails.
            return converted in min..max
        }
        return false
    }
}
