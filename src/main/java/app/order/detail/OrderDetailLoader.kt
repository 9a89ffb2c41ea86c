/*
 * Loads one order by id through the view model's repository and publishes the outcome to
 * orderDetailState. It sets Empty first, so observers see a reset before Success or Error arrives.
 */
package app.order.detail

import app.state2.UiState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel
import result.Result

class OrderDetailLoader(private val viewModel: OrderHistoryViewModel, private val orderId: String) {
    suspend fun load() {
        viewModel.orderDetailState.value = UiState.Empty
        when (val result = viewModel.orderRepository.getProduct(orderId)) {
            is Result.Success -> {
                viewModel.orderDetailState.value = UiState.Success(result.data)
            }
            is Result.Error -> {
                viewModel.orderDetailState.value = UiState.Error(result.message, result.code)
            }
        }
    }
}
