package orderhistory

import app.state2.ListState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel

// Puts the order list state back to its idle value.
class OrderHistoryScreenIdleReset(private val viewModel: OrderHistoryViewModel) {
    fun updateOrderHistoryScreenStateToIdle() {
        // Idle is Loading here; Empty is what the loader sets during a request.
        viewModel.orderListState.value = ListState.Loading
    }
}
