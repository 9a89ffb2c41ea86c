/*
 * Keeps the packages state for a network's bundle types and starts LoadPackageTypeCoroutine in
 * viewModelScope for the chosen telco.
 */
package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.enums.Telco
import kotlinx.coroutines.launch
import app.packages.viewmodel.LoadPackageTypeCoroutine
import app.analytics.EventLogger as AirtimeAnalytics
import packages.PackageRepository
import result2.ApiResult

class PackagesTypeViewModel(
    application: Application,
    val packageRepository: PackageRepository,
    val analytics: AirtimeAnalytics,
) : AndroidViewModel(application) {
    /**
     * Starts as Loading with no data, before any load is launched.
     */
    val packagesState = mutableStateOf<PackageTypeResult>(ApiResult.Loading())


    /** Fetches the network's bundles: placeholders first, then the answer (LoadPackageTypeCoroutine). */
    fun loadPackageTypes(telco: Telco) {
        // Returns at once; earlier launches are not cancelled, and clearing the view model cancels
        // them all.
        viewModelScope.launch(block = LoadPackageTypeCoroutine(this, telco))
    }
}
