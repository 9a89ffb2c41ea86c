package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import result2.ApiResult
import app.airtime.usecase.AirtimeUseCase

internal class PackageNetworkViewModel(
    application: Application,
    val airtimeUseCase: AirtimeUseCase,
) : AndroidViewModel(application) {
    /**
     * Starts as Loading, so observers show progress until a network result is assigned.
     */
    val networkState = mutableStateOf<NetworkResult>(ApiResult.Loading())
}
