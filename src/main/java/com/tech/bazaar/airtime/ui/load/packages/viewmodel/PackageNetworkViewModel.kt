package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result2.ApiResult
import app.airtime.usecase.AirtimeUseCase

class PackageNetworkViewModel(
    application: Application,
    val airtimeUseCase: AirtimeUseCase,
) : AndroidViewModel(application) {
    /**
     * Starts as Loading, so observers show progress until a network result is assigned.
     */
    val networkState = mutableStateOf<NetworkResult>(ApiResult.Loading())

    /** Fetches the telcos again; the screen shows Loading until the answer replaces it. */
    fun refreshConfig() {
        networkState.value = ApiResult.Loading(networkState.value.data)
        viewModelScope.launch { networkState.value = airtimeUseCase.getTelcoConfigurations() }
    }

    /** The screen has taken the fetched telcos: from now on they can be picked. */
    fun onDataResult() {
        networkState.value = ApiResult.ListResult(networkState.value.data)
    }
}
