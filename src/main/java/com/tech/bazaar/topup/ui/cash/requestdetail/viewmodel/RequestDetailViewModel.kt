/*
 * Holds a StoreRepository and a requestState for the request-detail screen. requestState starts as
 * Idle, and nothing in this class writes to it.
 */
package com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger as TopUpEvents
import network.Result
import app.store.repository.StoreRepository
import app.store.repository.StoreRepositoryImpl

class RequestDetailViewModel(
    application: Application,
    repository: StoreRepositoryImpl,
    val topUpEvents: TopUpEvents
) : AndroidViewModel(application) {

    val repository: StoreRepository = repository

    val requestState = mutableStateOf<Result<Any>>(Result.Idle())

}
