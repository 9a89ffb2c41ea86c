/*
 * Lays out the cart screen for creating an order and raises a minimum-order-value dialog when
 * needed. The title slot shows OrderConfirmButton and the list shows the cart map's values.
 * Tapping an item runs LaunchCreateOrderAction, and the footer button runs PlaceOrderAction. The
 * showDialog state is shared: PlaceOrderAction sets it when the total is below minOrder, and
 * CloseDialogAction or HideDialogAction clears it. Both click actions are built anew on each
 * recomposition from the current parameters.
 */
package app.order.create

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.fragment.app.FragmentActivity
import app.cart.ui.CartScreen
import app.cart.ui.ComposableSingletons
import app.dialog.LanvonoDialog
import app.cart.CartItem
import device.formatNumber
import support.findComponentActivity
import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.order.viewmodel.AddressEditableState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import com.tech.bazaar.talnevik.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateOrderContent(
    cartItems: SnapshotStateMap<String, CartItem>,
    showDialog: MutableState<Boolean>,
    context: Context,
    orderId: MutableState<String>,
    addressState: MutableState<AddressPrefs?>,
    sharedViewModel: MartSharedViewModel,
    navController: NavHostController,
    orderViewModel: MutableState<AddressEditableState>,
    coroutineScope: CoroutineScope,
    cartRepository: ModalBottomSheetState,
    orderViewModel1: OrderViewModel,
    orderId1: MutableState<String?>,
    selectedProduct: MutableState<CartItem?>,
    toast: String,
    minOrder: MutableState<Int>
) {
    Column {
        // Items are a fresh list of the map's values taken on each composition, and reading the
        // SnapshotStateMap here makes cart edits recompose the screen.
        CartScreen.Content(
            header = ComposableSingletons.placeholderContent,
            title = {
                OrderConfirmButton(
                    address = addressState,
                    viewModel = sharedViewModel,
                    navController = navController,
                    orderViewModel = orderViewModel,
                    orderSummary = orderId
                )
            },
            items = cartItems.values.toList(),

            cartItemOnClick = LaunchCreateOrderAction(
                cartRepository = cartRepository,
                orderViewModel = orderViewModel1,
                orderId = orderId1,
                selectedProduct = selectedProduct,
                sharedViewModel = sharedViewModel,
                coroutineScope = coroutineScope
            ),

            footerButtonOnClick = PlaceOrderAction(
                cartItems = cartItems ,
                navController = navController,
                context = context,
                toast = toast,
                orderViewModel = orderViewModel1,
                minOrder = minOrder,
                showDialog = showDialog,
                addressState = addressState
            )
        )
        //Pop-up if MOV
        if (showDialog.value) {
            // Nothing is shown when no activity can be found from the context, since the dialog is
            // shown through its fragment manager.
            context.findComponentActivity()?.let { activity ->

                val minimumOrderValue = minOrder.value
                val totalAmounts = CartScreen.totalAmount(cartItems.values.toList())
                // The shortfall is cut toward zero by toLong: with minOrder 500 and a total of
                // 349.5, the difference is 150.5 and is shown as 150.
                val difference = (minOrder.value.toDouble() - totalAmounts).toLong()

                // Remembered per showDialog instance, so the same dismiss handler is kept across
                // recompositions.
                val hideDialogAction = remember(showDialog) { HideDialogAction(showDialog) }

                // Keyed on Unit, the effect runs once each time this branch enters composition. If
                // showDialog turns false and then true again, the branch leaves and re-enters, so
                // the dialog is built and shown again.
                LaunchedEffect(Unit) {
                LanvonoDialog(
                    LanvonoDialog.Builder(null)
                        .apply {
                            // Set title with formatted minimum order value
                            title = context.getString(
                                R.string.min_order_value,
                                minimumOrderValue.formatNumber()
                            )

                            // Set message with dynamic value using FormatUtils
                            message = context.getString(
                                R.string.order_more_item_message,
                                difference.formatNumber()
                            )

                            // Set buttons
                            positiveButtonText = context.getString(R.string.order_more_item)
                            buttonDrawable = ContextCompat.getDrawable(context, R.drawable.black_round_corner)

                            // Set actions
                            positiveAction = CloseDialogAction(
                                orderViewModel = orderViewModel1,
                                showDialog = showDialog,
                                navController = navController
                            )

                            // Dismissal only clears showDialog; unlike the positive action, it
                            // logs nothing and does not navigate.
                            dismissAction = hideDialogAction

                            isCancelable = true
                        }
                ).show((activity as FragmentActivity).supportFragmentManager, "")
                }
            }
        }
    }
}
