package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import airtime.api.AirtimeService
import app.analytics.EventLogger as AirtimeAnalytics
import packages.PackageRepository
import result2.ApiResult
import app.packages.viewmodel.InitiatePackageCoroutine
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import kotlinx.coroutines.coroutineScope

class PackageDetailViewModel(
    application: Application,
    val packageRepository: PackageRepository,
    val analytics: AirtimeAnalytics,
    val airtimeService: AirtimeService
) : AndroidViewModel(application) {
    val resultState = mutableStateOf<PackageResult>(ApiResult.Loading())
    /**
     * A plain var, not Compose state, so changing it triggers no recomposition; it starts true per
     * view model.
     */
    var initialLoad: Boolean = true
    /** True until the number field's first edit has been logged. */
    var isFirstTextChange: Boolean = true

    /**
     * Buys the package for the number through InitiatePackageCoroutine; the price the confirm
     * dialog showed goes where the coroutine takes the provider code (the request names the package).
     */
    suspend fun initiatePackage(amount: String, phoneNumber: String, packageInfo: PackageInfo) =
        coroutineScope { InitiatePackageCoroutine(this@PackageDetailViewModel, phoneNumber, amount, packageInfo).invoke(this) }
}
