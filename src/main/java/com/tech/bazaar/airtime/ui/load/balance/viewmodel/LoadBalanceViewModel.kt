package com.tech.bazaar.airtime.ui.load.balance.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import airtime.easyload.EasyLoadUseCase
import airtime.api.AirtimeService
import app.analytics.EventLogger
import result2.ApiResult
import app.airtime.usecase.AirtimeUseCase

class LoadBalanceViewModel(
    application: Application,
    val airtimeUseCase: AirtimeUseCase,
    val easyLoadUseCase: EasyLoadUseCase,
    val analytics: EventLogger,
    val airtimeService: AirtimeService
) : AndroidViewModel(application) {
    /**
     * Both states start as Loading, so the screen shows progress until a balance or easy-load
     * result replaces them.
     */
    val balanceState = mutableStateOf<EasyLoadBalanceResult>(ApiResult.Loading())
    val easyLoadState = mutableStateOf<InitiateEasyLoadResult>(ApiResult.Loading())

    /** Fetches the telcos a balance can be loaded on; balanceState shows Loading until they come. */
    suspend fun fetchBalance() {
        balanceState.value = ApiResult.Loading(balanceState.value.data)
        balanceState.value = airtimeUseCase.getTelcoConfigurations()
    }

    /** The screen has taken the fetched telcos: from now on they can be picked. */
    fun loadNetworks() {
        balanceState.value = ApiResult.ListResult(balanceState.value.data)
    }
}
