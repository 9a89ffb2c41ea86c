package com.tech.bazaar.topup.ui.cash.load.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import domain.TopUpOptionsRepository
import domain.TopUpOptionsRepositoryImpl
import app.analytics.EventLogger as TopUpEvents
import network.Result
import payment.PaymentMethod
import topup.TopUpFacade

internal class CashLoadViewModel(
    application: Application,
    repository: TopUpOptionsRepositoryImpl,
    val topUpEvents: TopUpEvents,
    optionsRepository: TopUpFacade
) : AndroidViewModel(application) {

    val repository: TopUpOptionsRepository = repository

    val optionsRepository: TopUpFacade = optionsRepository

    val requestState = mutableStateOf<Result<Any>>(Result.Idle())

    val amountText = mutableStateOf("")

    /**
     * Falls back to 20,000 when the option has no detail or no maxAmount.
     */
    fun getMaxAmount(topUpOption: PaymentMethod): Int {
        return optionsRepository.getOptionDetail(topUpOption)?.maxTopUp?.toInt()
            ?: DEFAULT_MAX_AMOUNT
    }

    /**
     * Falls back to 500 when the option has no detail or no minAmount.
     */
    fun getMinAmount(topUpOption: PaymentMethod): Int {
        return optionsRepository.getOptionDetail(topUpOption)?.minTopUp?.toInt()
            ?: DEFAULT_MIN_AMOUNT
    }

    /**
     * Both bounds are inclusive: with the defaults, 500 and 20000 pass and 499 fails. Empty input
     * is invalid. Non-numeric text makes toInt throw NumberFormatException.
     */
    fun isAmountValid(amount: String, topUpOption: PaymentMethod): Boolean {
        if (amount.isNotEmpty()) {
            val minAmount = getMinAmount(topUpOption)
            val maxAmount = getMaxAmount(topUpOption)
            val value = amount.toInt()
            return minAmount <= value && value <= maxAmount
        }
        return false
    }

    companion object {
        private const val DEFAULT_MAX_AMOUNT = 20_000

        private const val DEFAULT_MIN_AMOUNT = 500
    }
}
