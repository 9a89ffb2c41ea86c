/*
 * Fetches the order list from the view model's repository and writes the result into
 * orderListState. It clears the state to Empty first, so observers see a reset before Success or
 * Error.
 */
package orderhistory

import app.state2.ListState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel
import result.Result

class OrderHistoryLoader(private val viewModel: OrderHistoryViewModel) {
    suspend fun load() {
        viewModel.orderListState.value = ListState.Empty
        when (val result = viewModel.orderRepository.getProducts()) {
            is Result.Success -> {
                viewModel.orderListState.value = ListState.Success(result.data)
            }
            is Result.Error -> {
                viewModel.orderListState.value = ListState.Error(result.message, result.code)
            }
        }
    }
}
