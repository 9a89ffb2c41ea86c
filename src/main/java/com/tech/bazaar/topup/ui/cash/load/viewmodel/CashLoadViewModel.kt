/*
 * Holds the cash-load screen's state: the typed amount as text and loadState, which holds the
 * submit Result. Amount limits come from the TopUpFacade option details, with built-in defaults
 * when those are absent. loadCash does not check the limits itself, so isValidAmount is the only
 * place the range is enforced. loadState goes from Idle to Loading and then to whatever the
 * repository returns.
 */
package com.tech.bazaar.topup.ui.cash.load.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import domain.TopUpOptionsRepository
import domain.TopUpOptionsRepositoryImpl
import app.analytics.EventLogger as TopUpEvents
import network.Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import payment.PaymentMode
import payment.PaymentMethod
import topup.TopUpFacade

class CashLoadViewModel(
    application: Application,
    repository: TopUpOptionsRepositoryImpl,
    val topUpEvents: TopUpEvents,
    optionsRepository: TopUpFacade
) : AndroidViewModel(application) {

    val repository: TopUpOptionsRepository = repository

    val optionsRepository: TopUpFacade = optionsRepository

    val loadState = mutableStateOf<Result<Any>>(Result.Idle())

    val amount = mutableStateOf("")

    /**
     * Falls back to DEFAULT_MAX_AMOUNT (20,000) when the option has no detail or its maxTopUp is
     * null.
     */
    fun maxAmount(topUpOption: PaymentMethod): Int {
        return optionsRepository.getOptionDetail(topUpOption)?.maxTopUp?.toInt()
            ?: DEFAULT_MAX_AMOUNT
    }

    fun minAmount(topUpOption: PaymentMethod): Int {
        return optionsRepository.getOptionDetail(topUpOption)?.minTopUp?.toInt()
            ?: DEFAULT_MIN_AMOUNT
    }

    /**
     * Both bounds are inclusive. With the defaults of 500 to 20,000, "500" and "20000" pass and
     * "499" fails. An empty string returns false without being parsed.
     */
    fun isValidAmount(amount: String, topUpOption: PaymentMethod): Boolean {
        if (amount.isNotEmpty()) {
            val minAmount = minAmount(topUpOption)
            val maxAmount = maxAmount(topUpOption)
            val value = amount.toInt()
            return minAmount <= value && value <= maxAmount
        }
        return false
    }

    val analytics: TopUpEvents get() = topUpEvents

    /** Asks the backend for a load of the entered amount in the option picked (cash, or Tez Cash); loadState carries the result. */
    fun loadCash() {
        loadState.value = Result.Loading()
        viewModelScope.launch {
            // The payment mode comes from the facade's current plan rather than from a parameter,
            // and the third submit argument is always an empty string here.
            loadState.value = repository.submit(PaymentMode.fromName(optionsRepository.plan?.optionName), amount.value.toDouble(), "")
        }
    }

    companion object {
        private const val DEFAULT_MAX_AMOUNT = 20_000

        private const val DEFAULT_MIN_AMOUNT = 500
    }
}
