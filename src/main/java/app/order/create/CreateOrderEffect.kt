/*
 * Toggles the product bottom sheet for a tapped cart item. A visible sheet is closed after the
 * cart is refreshed. Otherwise a new order id and the selected product are set before the sheet
 * opens, and the function suspends while the sheet animates.
 */
package app.order.create

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.viewModelScope
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel
import com.calvetec.tech.obvalia.ui.order.viewmodel.runUpdateOrderScreenToAddToCart
import app.cart.CartItem
import java.util.UUID
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
suspend fun CreateOrderEffect(
    cartRepository: ModalBottomSheetState,
    orderViewModel: OrderViewModel,
    orderId: MutableState<String?>,
    selectedProduct: MutableState<CartItem?>,
    sharedViewModel: MartSharedViewModel,
    item: CartItem
) {
    if (cartRepository.isVisible) {
        orderViewModel.refreshCart()
        cartRepository.hide()
    } else {
        // Launched in the view model's scope and not awaited, so it runs on its own while the
        // sheet opens.
        orderViewModel.viewModelScope.launch {
            orderViewModel.runUpdateOrderScreenToAddToCart()
        }
        val id = UUID.randomUUID().toString()
        orderId.value = id
        val fetchedItem = item.product.let { sharedViewModel.itemsByKey[it.id] }
        // Prefers the shared view model's entry for the product's id and falls back to a new
        // CartItem of that product.
        selectedProduct.value = fetchedItem ?: CartItem(item.product)

        // Show the sheet after the selected product is set
        cartRepository.show()
    }
}
