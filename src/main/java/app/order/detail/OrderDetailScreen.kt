/*
 * Shows the details of one past order. A one-time effect asks the view model to load the order by
 * id, and each composition reads the view model's detail state. A success copies the output into
 * remembered local state, and an error sets the no-internet flag. Both outcomes then reset the
 * view model's state, so the local state is what keeps the result. The order lines are turned into
 * cart items and drawn through the cart screen's content, with a status banner and the order
 * number as its title. A no-internet overlay and a loading message sit on top, driven by the flag
 * and by the Empty state.
 */
package app.order.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.airtime.orderstatus.OrderStatusBannerModel
import app.cart.ui.CartScreen
import app.cart.ui.Text
import app.cart.ui.orderStatusBanner
import app.feedback.AnimatedMessage
import app.feedback.TopBarWithBack
import app.feedback.showNoInternetScreen
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.util3.AppUtils
import app.cart.CartItem
import com.calvetec.tech.obvalia.ui.model.order.OrderHistoryItemModel
import app.state2.UiState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel
import com.tech.bazaar.talnevik.R
import order.model.OrderDetailOutput
import product.Product
import product.StockStatus
import java.util.UUID

@Composable
fun OrderHistoryDetailScreen(navController: NavController, orderHistoryItemModel: OrderHistoryItemModel, viewModel: OrderHistoryViewModel = viewModel()) {

    // Keyed on Unit, so the load starts once when the screen enters composition. A later
    // recomposition, even with another orderHistoryItemModel, does not start it again.
    LaunchedEffect(Unit) {
        OrderDetailLoader(viewModel, orderHistoryItemModel.id).load()
    }

    // Stays null until a success arrives. Until then the top bar title is an empty string, and the
    // item list and banner are absent.
    val orderDetailOutput = remember { mutableStateOf<OrderDetailOutput?>(null) }

    // Keeps the no-internet outcome of the load, because the view model state is reset after an error.
    val noInternet = remember { mutableStateOf(false) }

    // A finished load (success or error) is handed back to the view model to reset its state
    when (val state = viewModel.orderDetailState.value) {
        is UiState.Success -> {
            // After the reset below, the state is no longer Success, so this branch stops running
            // and the value stays as it was last written.
            orderDetailOutput.value = state.data
            OrderHistoryDetailsIdleReset(viewModel).updateOrderHistoryDetailsNetworkStateToIdle()
        }

        is UiState.Error -> {
            // Only code -100 turns the overlay on. Any other error leaves the flag false, and no
            // other error view is shown on this screen.
            noInternet.value = state.code == -100
            OrderHistoryDetailsIdleReset(viewModel).updateOrderHistoryDetailsNetworkStateToIdle()
        }
        else -> {}
    }

    Scaffold(
        topBar = {
            val orderDate = orderDetailOutput.value?.createdDate?.let { AppUtils.formatDayMonthYear(it) } ?: ""
            TopBarWithBack(
                title = orderDate, onBackClick = { navController.popBackStack() },
            )
        },
    ) { paddingValues ->
        Box {
            Column {

                // Order lines are shown as in-stock cart items
                val orderItems = orderDetailOutput.value?.orderItems?.map { item ->
                    val price = item.unitPrice.toLong()
                    val discount = item.discount.toLong()
                    // The discounted price is the unit price minus the discount, and it stays 0
                    // when there is no discount. For example, a price of 500 with a discount of 50
                    // gives 450, while a discount of 0 gives 0.
                    val dp = if (discount == 0L) 0L else price - discount
                    // Fields that the order line does not carry are filled with blanks, a fixed
                    // stock of 100 and IN_STOCK. Because the mapping runs during composition, a
                    // new random categoryId is made every time it runs.
                    val product = Product(
                        id = item.productId,
                        title = item.itemName,
                        vendor = "",
                        variantId = "",
                        sku = "",
                        description = item.itemName,
                        actualPrice = price,
                        discountedPrice = dp,
                        retailPrice = 0L,
                        uomSale = "",
                        imageUrl = item.imageUrl,
                        category = "",
                        categoryStatus = true,
                        availableStock = 100L,
                        inventoryStatus = StockStatus.IN_STOCK,
                        salesTaxId = "",
                        purchaseTaxId = "",
                        categoryId = UUID.randomUUID(),
                        brandId = "",
                        promoId = "",
                    )
                    // Quantity comes straight from the order line, and every item is marked in
                    // stock whatever its real state.
                    CartItem(
                        quantity = item.quantity, product = product, status = StockStatus.IN_STOCK,
                    )
                }

                // Passed as the cart content's title slot. The banner needs loaded output, but the
                // uppercased order number label comes from the list model and appears straight
                // away.
                val bodyContent: @Composable () -> Unit = {
                    Column {
                        // Status banner
                        orderDetailOutput.value?.let { it ->
                            orderStatusBanner(
                                OrderStatusBannerModel(
                                    status = it.status,
                                    totalAmount = it.grandTotal,
                                    deliveryDate = it.createdDate,
                                ), orderHistoryItemModel.deliveryDate,
                            )
                        }
                        Text(
                            text = stringResource(
                                R.string.order_no, orderHistoryItemModel.referenceNumber,
                            ).uppercase(), modifier = Modifier.padding(
                                start = AppDimens.horizontalPadding,
                                top = AppDimens.topPadding,
                                end = AppDimens.horizontalPadding,
                                bottom = 0.dp,
                            )
                        )
                    }
                }
                // The click handlers do nothing, so the lines and the footer button are display
                // only. The items argument is null until the load succeeds.
                CartScreen.Content(
                    title = bodyContent,
                    header = detailTopBarLambda,
                    footer = detailBodyLambda,
                    items = orderItems,
                    cartItemOnClick = {},
                    footerButtonOnClick = {},
                )
            }
        }
        // Drawn after the Box inside the scaffold content, so when the flag is set the overlay
        // covers the order list.
        val text = ColorPalette.paletteColor18
        val background = ColorPalette.paletteColor12
        showNoInternetScreen(
            contentColor = text,
            backgroundColor = background,
            isVisible = noInternet.value
        )
    }
    // Placed outside the Scaffold and shown only while the detail state is Empty.
    AnimatedMessage(
        message = stringResource(R.string.loading_text),
        boolean = viewModel.orderDetailState.value is UiState.Empty
    )
}
