package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import airtime.api.AirtimeService as DataEvents
import app.analytics.EventLogger as AirtimeAnalytics
import packages.PackageRepository
import result2.ApiResult

class PackageDetailViewModel(
    application: Application,
    val packageRepository: PackageRepository,
    val analytics: AirtimeAnalytics,
    val dataEvents: DataEvents
) : AndroidViewModel(application) {
    val resultState = mutableStateOf<PackageResult>(ApiResult.Loading())
    /**
     * A plain var, not Compose state, so changing it triggers no recomposition; it starts true per
     * view model.
     */
    var initialLoad: Boolean = true
}
