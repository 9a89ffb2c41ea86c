package com.calvetec.tech.obvalia.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics5.ProductShareTracker
import app.repository.ProductDataSource
import repository.ProductDataSourceImpl
import app.state2.ListState
import app.state2.UiState
import stateutil.createState

/**
 * Order history holder whose list and detail states both start Idle.
 */
class OrderHistoryViewModel(
    application: Application,
    orderRepository: ProductDataSourceImpl,
    private val analyticsTracker: ProductShareTracker,
) : AndroidViewModel(application) {

    /**
     * Keeps the repository only as the ProductDataSource interface.
     */
    private val orderRepository: ProductDataSource = orderRepository

    val orderListState = createState<ListState<AppOrder>>(ListState.Idle)
    val orderDetailState = createState<UiState<AppOrder>>(UiState.Idle)
}
