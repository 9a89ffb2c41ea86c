package com.tech.bazaar.billpayment.ui.billerlist.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import billpayment.repository3.BillerDetailRepository
import billpayment.repository3.BillerDetailRepositoryImpl
import service.ServiceHolder

/**
 * State starts at Idle. The fetchBillers extension replaces it with the fetch outcome.
 */
class BillerListViewModel(
    application: Application,
    repository: BillerDetailRepositoryImpl, sessionStore: ServiceHolder
) : AndroidViewModel(application) {

    //owners
    val providerRepository: BillerDetailRepository = repository
    val sessionStore:ServiceHolder = sessionStore

    // region States
    /** State for fetched providers */
    val providersState = mutableStateOf<BillerListState>(BillerListState.Idle)
    /**
     * Same object as providersState, so it reflects every write made through either name.
     */
    val exposedProvidersState = providersState
    // endregion
}
