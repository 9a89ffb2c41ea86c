/*
 * Handles a tap on a product card by starting two independent coroutines: one in the product view
 * model's scope runs the click event handler, and one in the given scope toggles the product
 * bottom sheet.
 */
package app.productlist

import productevents.ProductClickEventHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import product.Product

@OptIn(ExperimentalMaterialApi::class)
class ProductClickHandler(
    val isProductOpenedState: ModalBottomSheetState,
    val selectedProductId: MutableState<String>,
    val itemState: MutableState<CartItem?>,
    val sharedViewModel: MartSharedViewModel,
    val productViewModel: ProductViewModel,
    val scope: CoroutineScope
): (Product) -> Unit {
    override fun invoke(product: Product) {
        productViewModel.viewModelScope.launch { ProductClickEventHandler(productViewModel)() }
        // Runs separately, so toggling the sheet does not wait for the event handler.
        scope.launch {
            ProductSelectionSuspend(
                isProductOpenedState, selectedProductId, itemState, sharedViewModel, product
            )
        }
    }


}
