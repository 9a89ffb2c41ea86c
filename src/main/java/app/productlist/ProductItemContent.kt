/*
 * Draws one product row as a card with a divider beneath it. The card's first flag is whether the
 * shared view model's itemsByKey holds the product id, and its second flag comes from the screen
 * state. Its click callback is a ProductClickHandler wired to the sheet and selection states.
 */
package app.productlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductListState
import kotlinx.coroutines.CoroutineScope
import app.product.ui.ProductCard
import product.Product
import app.theme2.AppDimens
import app.theme2.ColorPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductItemContent(
    sharedViewModel: MartSharedViewModel,
    screenState: State<ProductListState>,
    productViewModel: ProductViewModel,
    scope: CoroutineScope,
    isProductOpenedState: ModalBottomSheetState,
    selectedProductId: MutableState<String>,
    itemState: MutableState<CartItem?>,
    it: Product,
) {
    // The arguments are, in order: the itemsByKey check, the product, true while the screen state
    // is Loading, and the click handler. A new handler is built on each recomposition.
    ProductCard(sharedViewModel.itemsByKey[it.id] != null,
        it, screenState.value is ProductListState.Loading,
        ProductClickHandler(
            isProductOpenedState, selectedProductId, itemState, sharedViewModel, productViewModel, scope
        ))
    Divider(
        modifier = Modifier.padding(start = AppDimens.dividerStartPadding, end = AppDimens.dividerEndPadding),
        color = ColorPalette.dividerColor
    )
}
