/*
 * Adds one lazy-list item per product, each drawn by ProductItemContent with the same shared
 * states and handlers.
 */
package app.productlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductListState
import kotlinx.coroutines.CoroutineScope
import product.Product

@OptIn(ExperimentalMaterialApi::class)
fun LazyListScope.ProductListContent(
    products: State<List<Product>>,
    sharedViewModel: MartSharedViewModel,
    screenState: State<ProductListState>,
    productViewModel: ProductViewModel,
    scope: CoroutineScope,
    isProductOpenedState: ModalBottomSheetState,
    selectedProductId: MutableState<String>,
    itemState: MutableState<CartItem?>,
) {

    // Both the item count and the element lookup read products.value, so an empty list adds no
    // rows. Items are identified only by position, because no key is passed.
    items(products.value.size) {
        ProductItemContent(
            sharedViewModel, screenState, productViewModel, scope, isProductOpenedState, selectedProductId, itemState,
            products.value[it])
    }
}
