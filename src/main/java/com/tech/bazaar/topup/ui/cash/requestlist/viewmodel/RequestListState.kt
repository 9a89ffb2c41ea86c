/*
 * States of the request-list screen. Only LoadedState and ErrorState carry data, and LoadingState
 * is a class, so each emission is a new instance.
 */
package com.tech.bazaar.topup.ui.cash.requestlist.viewmodel

import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel

sealed class RequestListState {
    object InitialState : RequestListState()

    class LoadingState : RequestListState()

    class LoadedState(val requests: List<RequestListResponseModel.RequestModel>) :
        RequestListState()

    object EmptyState : RequestListState()

    class ErrorState(val message: String) : RequestListState()
}
