/*
 * Shows the order-creation screen: a scaffold with a back top bar and the order content, wrapped
 * in a bottom sheet for editing one cart item, plus a loading message. On first composition it
 * starts a cart refresh for the saved address and an address-editability check, both in the order
 * view model's scope. The order state then drives composition: refreshed inventory is copied into
 * the shared cart items, a placed order is tracked and then clears the cart and navigates to the
 * commerce flow, and an error becomes a toast. Cart map, cart state and flags live in the shared
 * view model, which this screen and its content both read and write.
 */
package app.order.create

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavHostController
import app.cart.CartItem
import app.cart.ui.CartScreen
import app.obvalia.shop.ClearCartItemsAction
import app.obvalia.shop.PutCartItemAction
import support.findComponentActivity
import app.feedback.AnimatedMessage
import app.feedback.TopBarWithBack
import app.mapper.prefsToAddress
import app.theme2.AppDimens
import app.util.newMapWrapper
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.model.order.OrderConfirmationDataModel
import com.calvetec.tech.obvalia.ui.order.viewmodel.AddressEditableState
import com.calvetec.tech.obvalia.ui.order.viewmodel.IsAddressEditableCoroutine
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderCreationState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel
import com.calvetec.tech.obvalia.ui.order.viewmodel.runRefreshCart
import com.tech.bazaar.talnevik.R
import location.CommerceNavigator
import com.google.gson.Gson
import lanvono.BaseEvent
import kotlinx.coroutines.launch
import productbox.AddProductBoxView
import sample.fixtures.ProductSampleData

// Total passed on to the order confirmation data; assigned outside this screen.
var orderTotal = 0.0

/**
 * The order view model comes from Hilt through the aliased viewModel() default, while the shared
 * view model must be passed in by the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateOrderScreen(
    navController: NavHostController,
    model: OrderViewModel = viewModel(),
    martSharedViewModel: MartSharedViewModel
) {
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Plain remember with no keys keeps the values read here for the life of this composition.
    val maxQuantity = remember { model.maxQuantity }
    val cartState = remember { martSharedViewModel.cartState }
    val cartMap = remember { martSharedViewModel.itemsByKey }
    // first() throws NoSuchElementException when the shared cart map is empty, so the screen needs
    // at least one cart item.
    val selectedProduct = remember { mutableStateOf<CartItem?>(cartMap.values.first()) }
    // The initial selected id comes from ProductSampleData, not from the cart.
    val selectedProductId = remember { mutableStateOf<String?>(ProductSampleData().product.id) }
    val showDialog = remember { mutableStateOf(false) }
    val deliveryDateText = remember { model.deliveryDateText }
    val addressEditableState = model.addressEditableState
    val orderState = model.orderState
    val orderUpdatedText = stringResource(id = R.string.order_update_toast)

    // Keyed on Unit, so this runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        val cartList = cartMap.values.toList()
        // The address exists only when the cart state holds a value; with none, the refresh below
        // is skipped.
        val addressData = cartState.value?.let { prefsToAddress(it) }
        model.viewModelScope.launch {
            addressData?.let { model.runRefreshCart(cartItems = cartList, request = it) }
        }
        // Runs in its own coroutine, so the editability check does not wait for the cart refresh.
        model.viewModelScope.launch {
            IsAddressEditableCoroutine(model).invokeSuspend()
        }
    }

    // These branches run during composition, so they run again on each recomposition while the
    // same state is held.
    when (orderState.value) {
        is OrderCreationState.CartRefreshed -> {
            val cartRefresh = (orderState.value as OrderCreationState.CartRefreshed).refreshCartOutput
            model.updateCart(cartRefresh)
            cartRefresh.productInventoryList.forEach { inventory ->
                val item = cartMap[inventory.productId]
                item?.status = inventory.inventoryStatus
                // Prices are replaced only when the refresh supplies a new value; a null price
                // keeps the current one.
                inventory.newDiscountedPrice?.let {
                    item?.product?.discountedPrice = it.toLong()
                }
                inventory.newActualPrice?.let {
                    item?.product?.actualPrice = it.toLong()
                }

                item?.product?.availableStock = inventory.availableStock
            }
            model.refreshCart()
        }

        is OrderCreationState.OrderPlaced -> {
            val cartItems = cartMap.values.toList()
            val orderNumber = (orderState.value as OrderCreationState.OrderPlaced).orderId
            val analyticsTracker = model.analyticsTracker
            // Order placed analytics event
            val eventMap = LinkedHashMap<String, Any?>()
            // A LinkedHashMap keeps the keys in insertion order for the tracked event.
            eventMap["EKA_totalAmount"] = CartScreen.totalAmount(cartItems)
            eventMap["EKA_LPB"] = cartItems.size
            eventMap["EKA_productTitles"] = cartItems.map { it.product.title }
            eventMap["EKA_quantity"] = cartItems.map { it.quantity }
            eventMap["EKA_orderNumber"] = orderNumber
            // The user id is added only when the shared repository is non-null.
            martSharedViewModel.repository?.let {
                eventMap["EKA_UserId"] = it.userId
            }
            analyticsTracker.tracker.track(BaseEvent(eventMap, "com_order_placed"))

            // Only a selected state of 0 is moved to 1; any other value is left as is.
            if (martSharedViewModel.selectedState.value == 0) {
                martSharedViewModel.selectedState.value = 1
            }
            // An empty order id skips cart clearing and navigation, but refreshCart below still
            // runs.
            if (orderNumber.isNotEmpty()) {
                martSharedViewModel.viewModelScope.launch {
                    ClearCartItemsAction(martSharedViewModel).run()
                }
                martSharedViewModel.isLoadingState.value = true
                val orderConfirmationModel =
                    OrderConfirmationDataModel(deliveryDateText.value, orderTotal)
                val dataJson = Gson().toJson(orderConfirmationModel)
                // The JSON is percent-encoded so it can travel as a plain string under "key_data".
                val encodeJson = Uri.encode(dataJson)
                // The cast throws ClassCastException if the hosting activity does not implement
                // CommerceNavigator.
                val commerceNavigator = navController.context.findComponentActivity() as CommerceNavigator
                val bundle = Bundle()
                bundle.putString("key_data", encodeJson)
                commerceNavigator.navigateToCommerce(bundle)
            }
            model.refreshCart()
        }

        is OrderCreationState.Error -> {
            // A null message prints as the string "null" through toString().
            Toast.makeText(
                context,
                (orderState.value as? OrderCreationState.Error)?.message.toString(),
                Toast.LENGTH_SHORT
            ).show()
            model.refreshCart()
        }

        else -> {

        }
    }

    // Once loaded, the editable flag is copied to the shared view model's flagState; other states
    // leave it unchanged.
    when (addressEditableState.value) {
        is AddressEditableState.Loaded -> {
            martSharedViewModel.flagState.value =
                (addressEditableState.value as AddressEditableState.Loaded).editable
        }
        else -> {
        }
    }
    // Only the top corners are rounded, matching a sheet that rises from the bottom.
    val corners = RoundedCornerShape(
        topStart = AppDimens.sheetCornerRadius,
        topEnd = AppDimens.sheetCornerRadius
    )
    ModalBottomSheetLayout(
        sheetContent = {
            AddProductBoxView(
                cartItem = selectedProduct.value!!,
                bottomSheetKey = selectedProductId.value.orEmpty(),
                addButtonText = stringResource(id = R.string.order_update),
                onItemAdded = { cartItem ->
                    val analyticType =
                        if (cartItem.quantity > 0) "com_product_updated" else "com_product_cancelled"
                    val eventConfig = newMapWrapper(model.analyticsTracker, null, analyticType)
                    model.analyticsTracker.tracker.track(eventConfig)
                    martSharedViewModel.viewModelScope.launch {
                        // The cart write runs in the shared view model's scope, so leaving the
                        // screen does not cancel it; refreshCart and hide are not awaited on it.
                        PutCartItemAction(martSharedViewModel, cartItem).run()
                    }
                    model.refreshCart()
                    scope.launch { sheetState.hide() }
                },
                onWhatAppButtonClicked = {
                    model.analyticsTracker.trackWhatsappShareClick(title = selectedProduct.value!!.product.title)
                }
            )
        },
        sheetState = sheetState,
        sheetShape = corners
    ) {
        Scaffold(
            topBar = {
                TopBarWithBack(
                    title = stringResource(id = R.string.your_order),
                    onBackClick = {
                        (navController.context.findComponentActivity() as Activity).onBackPressed()
                    }
                )
            },
            content = { _ ->
                CreateOrderContent(
                    context = context,
                    cartRepository = sheetState,
                    showDialog = showDialog,
                    orderId = deliveryDateText,
                    addressState = cartState,
                    orderViewModel = addressEditableState,
                    orderId1 = selectedProductId,
                    selectedProduct = selectedProduct,
                    minOrder = maxQuantity,
                    cartItems = cartMap,
                    navController = navController,
                    orderViewModel1 = model,
                    sharedViewModel = martSharedViewModel,
                    toast = orderUpdatedText,
                    coroutineScope = scope
                )
            }
        )
    }

    // The loading message is visible only while the order state is Submitting.
    AnimatedMessage(
        message = stringResource(id = R.string.loading_text),
        boolean = orderState.value is OrderCreationState.Submitting
    )
}
