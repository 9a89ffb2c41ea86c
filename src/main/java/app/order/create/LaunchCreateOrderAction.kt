/*
 * Adapts the suspending CreateOrderEffect into the plain (CartItem) -> Unit item-click callback
 * that CartScreen.Content takes. It holds the sheet state, view models and shared states that the
 * effect needs.
 */
package app.order.create

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel
import app.cart.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LaunchCreateOrderAction(
    private val cartRepository: ModalBottomSheetState,
    private val orderViewModel: OrderViewModel,
    private val orderId: MutableState<String?>,
    private val selectedProduct: MutableState<CartItem?>,
    private val sharedViewModel: MartSharedViewModel,
    private val coroutineScope: CoroutineScope
) : (CartItem) -> Unit {

    override fun invoke(item: CartItem) {
        // Each click starts its own coroutine in the given scope, because showing and hiding the
        // sheet are suspending calls that cannot run directly in a click handler.
        coroutineScope.launch {
            CreateOrderEffect(
                cartRepository = cartRepository,
                orderViewModel = orderViewModel,
                orderId = orderId,
                selectedProduct = selectedProduct,
                sharedViewModel = sharedViewModel,
                item = item
            )
        }
    }
}
