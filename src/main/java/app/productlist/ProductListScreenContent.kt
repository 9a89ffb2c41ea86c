/*
 * Lays out the product list screen as a padded, full-size lazy column of product rows, with a
 * view-order button at the bottom center. The button's count is the number of entries in
 * itemsByKey, and clicking it runs ViewCartAction. An empty-list message and a no-internet screen
 * follow, and each is called on every composition with a condition that controls whether it is
 * visible.
 */
package app.productlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.order.ViewOrderButton
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductListState
import com.tech.bazaar.talnevik.R
import app.feedback.showNoInternetList
import app.feedback.showNoInternetScreen
import kotlinx.coroutines.CoroutineScope
import product.Product
import app.theme2.AppDimens
import app.theme2.ColorPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductListScreenContent(
    products: State<List<Product>>,
    sharedViewModel: MartSharedViewModel,
    screenState: State<ProductListState>,
    productViewModel: ProductViewModel,
    scope: CoroutineScope,
    isProductOpenedState: ModalBottomSheetState,
    selectedProductId: MutableState<String>,
    itemState: MutableState<CartItem?>,
    cartViewModel: CartViewModel,
    navController: NavController
) {
    // Box stacks its children, so the button drawn after the list sits on top of it.
    Box {
        LazyColumn(modifier = Modifier.padding(AppDimens.screenPadding).fillMaxSize()) {
            ProductListContent(
                products,
                sharedViewModel,
                screenState,
                productViewModel,
                scope,
                isProductOpenedState,
                selectedProductId,
                itemState
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(end = AppDimens.cartButtonEndPadding, bottom = AppDimens.cartButtonBottomPadding)
        ) {
            ViewOrderButton(
                count = sharedViewModel.itemsByKey.size,
            ) { ViewCartAction(cartViewModel, navController) }
        }
    }
    // Uses only the emptiness of products, with the no-products string and drawable, regardless of
    // whether the screen is loading or in error.
    showNoInternetList(
        products.value.isEmpty(),
        R.string.no_products_available,
        R.drawable.ic_no_orders
    )
    // Reading the value once into a local lets the smart cast to ErrorState expose code. Only code
    // -100 shows the no-internet screen; other error codes do not.
    val value = screenState.value
    showNoInternetScreen(
        backgroundColor = ColorPalette.errorBackground,
        contentColor = ColorPalette.errorContent,
        isVisible = value is ProductListState.ErrorState && value.code == -100,
    )
}
