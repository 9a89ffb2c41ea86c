package com.tech.bazaar.billpayment.ui.allavex.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import billpayment.repository3.AllaVexRepository
import billpayment.repository3.AllaVexRepositoryImpl
import service.ServiceHolder

/**
 * State starts at Idle. The fetchAllaVex extension replaces it with the fetch outcome.
 */
class AllaVexViewModel(
    application: Application,
    repository: AllaVexRepositoryImpl, sessionStore: ServiceHolder
) : AndroidViewModel(application) {

    //owners
    val providerRepository: AllaVexRepository = repository
    val sessionStore:ServiceHolder = sessionStore

    // region States
    /** State for fetched providers */
    val providersState = mutableStateOf<AllaVexState>(AllaVexState.Idle)
    /**
     * Same object as providersState, so it reflects every write made through either name.
     */
    val exposedProvidersState = providersState
    // endregion
}
