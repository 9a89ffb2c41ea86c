/*
 * Holds the Compose state for order history: a list state and a detail state, both starting at
 * Idle. A product repository and a share tracker sit alongside them for callers.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics5.ProductShareTracker
import app.repository.ProductDataSource
import androidx.compose.runtime.mutableStateOf
import app.repository.ProductRepository
import app.state2.ListState
import app.state2.UiState

class OrderHistoryViewModel(
    application: Application,
    orderRepository: ProductRepository,
    val analyticsTracker: ProductShareTracker,
) : AndroidViewModel(application) {

    /**
     * The constructor's ProductRepository is exposed only as a ProductDataSource, so callers see
     * just that type.
     */
    val orderRepository: ProductDataSource = orderRepository

    val orderListState = mutableStateOf<ListState>(ListState.Idle)
    val orderDetailState = mutableStateOf<UiState>(UiState.Idle)
}
