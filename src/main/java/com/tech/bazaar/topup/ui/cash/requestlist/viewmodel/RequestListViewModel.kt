/*
 * Holds the request-list use case behind its interface, together with requestState. requestState
 * starts at InitialState and is driven by fetchRequestList.
 */
package com.tech.bazaar.topup.ui.cash.requestlist.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger as TopUpEvents
import app.topup.domain.RequestListUseCase
import app.topup.domain.RequestListUseCaseImpl

class RequestListViewModel(
    application: Application,
    repository: RequestListUseCaseImpl,
    val topUpEvents: TopUpEvents
) : AndroidViewModel(application) {

    val repository: RequestListUseCase = repository

    val requestState = mutableStateOf<RequestListState>(RequestListState.InitialState)

}
