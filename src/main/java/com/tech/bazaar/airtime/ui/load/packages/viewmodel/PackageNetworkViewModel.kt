package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.packages.viewmodel.FetchTelcoConfigCoroutine
import app.packages.viewmodel.ResetResultStateCoroutine
import result2.ApiResult
import app.airtime.usecase.AirtimeUseCase

class PackageNetworkViewModel(
    application: Application,
    val airtimeUseCase: AirtimeUseCase,
) : AndroidViewModel(application) {
    /**
     * Starts as Loading, so observers show progress until a network result is assigned.
     */
    val telcoConfigState = mutableStateOf<NetworkResult>(ApiResult.Loading())


    /** Fetches the telcos again: placeholders first, then the answer (FetchTelcoConfigCoroutine). */
    fun refreshConfig() {
        viewModelScope.launch(block = FetchTelcoConfigCoroutine(this))
    }

    /** The screen has taken the fetched telcos: the state goes back to Loading (ResetResultStateCoroutine). */
    fun onDataResult() {
        viewModelScope.launch(block = ResetResultStateCoroutine(this))
    }
}
