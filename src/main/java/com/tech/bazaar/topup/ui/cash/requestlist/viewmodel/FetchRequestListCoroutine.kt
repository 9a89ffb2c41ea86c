/*
 * Sets requestState to Loading, then maps the use case's Result to Loaded with the list or to
 * Error with the failure message. An empty list still becomes LoadedState, and any other Result
 * leaves the state at Loading.
 */
package com.tech.bazaar.topup.ui.cash.requestlist.viewmodel

import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import network.Result

internal suspend fun RequestListViewModel.fetchRequestList() {
    requestState.value = RequestListState.LoadingState()
    val result = repository.getRequestList()

    if (result is Result.Success) {
        val data = (result.data!! as List<RequestListResponseModel.RequestModel>)
        requestState.value = RequestListState.LoadedState(data)
    } else if (result is Result.Failure) {
        requestState.value = RequestListState.ErrorState(result.message.orEmpty())
    }
}
