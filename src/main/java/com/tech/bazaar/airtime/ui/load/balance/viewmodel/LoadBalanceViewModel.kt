package com.tech.bazaar.airtime.ui.load.balance.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import airtime.easyload.EasyLoadUseCase
import airtime.api.AirtimeService as DataEvents
import app.analytics.EventLogger
import result2.ApiResult
import app.airtime.usecase.AirtimeUseCase

class LoadBalanceViewModel(
    application: Application,
    val airtimeUseCase: AirtimeUseCase,
    val easyLoadUseCase: EasyLoadUseCase,
    val analytics: EventLogger,
    val dataEvents: DataEvents
) : AndroidViewModel(application) {
    /**
     * Both states start as Loading, so the screen shows progress until a balance or easy-load
     * result replaces them.
     */
    val balanceState = mutableStateOf<EasyLoadBalanceResult>(ApiResult.Loading())
    val easyLoadState = mutableStateOf<InitiateEasyLoadResult>(ApiResult.Loading())
}
