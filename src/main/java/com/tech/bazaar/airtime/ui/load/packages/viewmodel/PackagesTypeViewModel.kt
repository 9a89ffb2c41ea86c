package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger as AirtimeAnalytics
import packages.PackageRepository
import result2.ApiResult

internal class PackagesTypeViewModel(
    application: Application,
    val packageRepository: PackageRepository,
    val analytics: AirtimeAnalytics,
) : AndroidViewModel(application) {
    /**
     * Starts as Loading; composables reading it recompose when a package type result replaces it.
     */
    val packagesState = mutableStateOf<PackageTypeResult>(ApiResult.Loading())
}
