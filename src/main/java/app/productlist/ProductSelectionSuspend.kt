/*
 * Runs inside a coroutine because hide and show are suspending calls on the sheet state.
 */
package app.productlist

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import product.Product
import java.util.UUID

// Closes the product sheet if it is open, otherwise selects the product and opens the sheet.
@OptIn(ExperimentalMaterialApi::class)
suspend fun ProductSelectionSuspend(
    isProductOpenedState: ModalBottomSheetState,
    selectedProductId: MutableState<String>,
    itemState: MutableState<CartItem?>,
    sharedViewModel: MartSharedViewModel,
    it: Product
) {
    if (isProductOpenedState.isVisible) {
        isProductOpenedState.hide()
    } else {
        // Set to a new random UUID on each opening, not to the product id, so the value differs
        // every time.
        selectedProductId.value = UUID.randomUUID().toString()

        // Reuses the itemsByKey entry for this product id, or else wraps the product in a new
        // CartItem. It is assigned before show, so the sheet opens with it already set.
        itemState.value =
            sharedViewModel.itemsByKey[it.id]
                ?: CartItem(it)
        isProductOpenedState.show()
    }
}
