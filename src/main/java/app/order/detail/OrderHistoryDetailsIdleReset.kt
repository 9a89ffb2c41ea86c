package app.order.detail

import app.state2.UiState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel

// Puts the order detail state back to its idle value.
class OrderHistoryDetailsIdleReset(private val viewModel: OrderHistoryViewModel) {
    fun updateOrderHistoryDetailsNetworkStateToIdle() {
        // Idle is Loading here; Empty is what the loader sets during a request.
        viewModel.orderDetailState.value = UiState.Loading
    }
}
