/*
 * Shows a category's product list inside a modal bottom sheet layout, where the sheet lets the
 * user add a product to the cart or share it. On first composition it turns the shared cart state
 * into an address and asks the product view model to load that category. Each recomposition reads
 * the product state into a local list, which starts as placeholders. The sheet's item, key and
 * visibility are held here and passed down to ProductListScreenContent, which may change them. The
 * sheet's two callbacks then send cart and share events to the view models.
 */
package app.productlist

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductListState
import com.calvetec.tech.obvalia.ui.product.viewmodel.ProductViewModel
import com.calvetec.tech.obvalia.ui.product.viewmodel.runShowProductsByCategory
import com.calvetec.tech.obvalia.ui.product.viewmodel.runUpdateNetworkStateToIdle
import app.mapper.prefsToAddress
import app.theme2.AppDimens
import app.obvalia.shop.PutCartItemAction
import productbox.AddProductBoxView
import productevents.AddToCartEventHandler
import productevents.CartCancelledEventHandler
import productevents.WhatsappShareEventHandler
import sample.fixtures.CartSampleData
import sample.fixtures.ProductSampleData
import kotlinx.coroutines.launch
import java.util.UUID

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductListScreen(
    navController: NavController,
    martSharedViewModel: MartSharedViewModel,
    productViewModel: ProductViewModel = viewModel(),
    category: CategoryModel,
    cartViewModel: CartViewModel = viewModel(),
) {
    // The remembered value is the same state holder on every recomposition, so later reads see the
    // cart's current value.
    val cartState = remember { martSharedViewModel.cartState }
    // Keyed on Unit, so the load runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // If the cart state is null, zone stays null and no products are requested, so the
        // placeholders remain.
        val zone = cartState.value?.let { prefsToAddress(it) }
        productViewModel.viewModelScope.launch {
            zone?.let { productViewModel.runShowProductsByCategory(category, it) }
        }
    }
    val productState = productViewModel.state

    // Placeholder items shown until the real list arrives
    val productListState = remember {
        val product = ProductSampleData().product
        mutableStateOf(
            listOf(
                product, product,
                product, product, product, product,
            )
        )
    }
    // This runs during composition, so each recomposition that sees Loaded or ErrorState writes
    // the list and launches runUpdateNetworkStateToIdle again; any other state leaves the list
    // unchanged.
    when (val uiState = productState.value) {
        is ProductListState.Loaded -> {
            productListState.value = uiState.products
            productViewModel.viewModelScope.launch {
                productViewModel
                    .runUpdateNetworkStateToIdle()
            }
        }

        is ProductListState.ErrorState -> {
            // On error the placeholders are replaced by an empty list rather than kept.
            productListState.value = listOf()
            productViewModel.viewModelScope.launch {
                productViewModel
                    .runUpdateNetworkStateToIdle()
            }
        }

        else -> {}
    }
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val sheetScope = rememberCoroutineScope()
    // A random key for the sheet, replaced through selectedProductId when the content opens a
    // product.
    val selectedId = remember { mutableStateOf(UUID.randomUUID().toString()) }
    // Starts with a sample item because the sheet content dereferences this with !!, so it must be
    // non-null whenever the sheet composes.
    val cartItem = remember { mutableStateOf<CartItem?>(CartSampleData().products.first()) }
    val radius = AppDimens.sheetCornerRadius
    // A quantity above zero, for example 2, sends an add-to-cart event, while 0 or a negative
    // value sends a cancel event. Either way the item is also put into the shared cart and the
    // sheet is hidden. These three launches run in separate scopes and are not awaited.
    val selectCallback: (CartItem) -> Unit = {
        if (it.quantity > 0) {
            productViewModel.viewModelScope.launch { AddToCartEventHandler(productViewModel, it)() }
        } else {
            productViewModel.viewModelScope.launch { CartCancelledEventHandler(productViewModel)() }
        }
        martSharedViewModel.viewModelScope.launch { PutCartItemAction(martSharedViewModel, it).run() }
        sheetScope.launch { sheetState.hide() }
    }
    // With no item or no title, an empty product name is sent to the share handler.
    val searchCallback: () -> Unit = {
        val productName = cartItem.value?.product?.title.orEmpty()
        productViewModel.viewModelScope.launch {
            WhatsappShareEventHandler(productViewModel, productName)()
        }
    }

    // The sheet content and the list below share sheetState, sheetScope, selectedId and cartItem,
    // which is how opening a product in the list shows it in the sheet.
    ModalBottomSheetLayout(
        sheetContent =
            {
                AddProductBoxView(
                    cartItem = cartItem.value!!,
                    bottomSheetKey = selectedId.value,
                    onItemAdded = selectCallback,
                    onWhatAppButtonClicked = searchCallback,
                )
            },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = radius, topEnd = radius),
        content = {
            Scaffold(
                content = {
                    ProductListScreenContent(
                        products = productListState,
                        sharedViewModel = martSharedViewModel,
                        screenState = productState,
                        productViewModel = productViewModel,
                        scope = sheetScope,
                        isProductOpenedState = sheetState,
                        selectedProductId = selectedId,
                        itemState = cartItem,
                        cartViewModel = cartViewModel,
                        navController = navController,
                    )
                },
                topBar = { CategoryTitleContent(category = category, navController = navController) },
            )
        },
    )
}
