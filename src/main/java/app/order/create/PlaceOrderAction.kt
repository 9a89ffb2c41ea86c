/*
 * Handles the footer button of the order cart in stages: an empty cart navigates back, and an item
 * over stock shows the given toast. Otherwise an order-confirmed analytics event is logged before
 * the total is checked against minOrder. Below the minimum it raises the dialog flag. Otherwise it
 * records the total and creates the order in the view model's scope from a copy of the cart and
 * the saved address.
 */
package app.order.create

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.cart.ui.CartScreen
import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderViewModel
import app.cart.CartItem
import app.mapper.prefsToAddress
import com.calvetec.tech.obvalia.ui.order.viewmodel.CreateOrderCoroutine
import kotlinx.coroutines.launch
import lanvono.BaseEvent

class PlaceOrderAction(
    private val cartItems: SnapshotStateMap<String, CartItem>,
    private val navController: NavHostController,
    private val context: Context,
    private val toast: String,
    private val orderViewModel: OrderViewModel,
    private val minOrder: MutableState<Int>,
    private val showDialog: MutableState<Boolean>,
    private val addressState: MutableState<AddressPrefs?>
) : () -> Unit {

    override fun invoke() {
        if (cartItems.isEmpty()) {
            navController.popBackStack()
        } else {
            val itemsList = cartItems.values.toList()

            // Stock is checked before anything is logged, so no analytics event is sent for a
            // rejected cart.
            if (CartScreen.anyItemExceedsStock(itemsList)) {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
            } else {
                val items = cartItems.values.toList()
                val analyticsTracker = orderViewModel.analyticsTracker
                val product = items.map { it.product.title }
                val quantity = items.map { it.quantity }
                val totalAmount = (CartScreen.totalAmount(items))
                // Counts cart entries, not units: two entries with quantities 3 and 1 give 2.
                val lpb = (items.size)
                analyticsTracker.tracker.track(
                    BaseEvent(
                        linkedMapOf(
                            "EKA_totalAmount" to totalAmount,
                            "EKA_LPB" to lpb,
                            "EKA_productTitles" to product,
                            "EKA_quantity" to quantity
                        ), "com_order_confirmed_clicked"
                    )
                )
                // The check is strict, so a total equal to minOrder places the order; with
                // minOrder 500, a total of 499.99 opens the dialog instead.
                if(CartScreen.totalAmount(cartItems.values.toList()) < minOrder.value){
                    showDialog.value = true
                }else {
                    orderTotal =
                        CartScreen.totalAmount(cartItems.values.toList())
                    // Copied before launching, so the coroutine works on the cart as it was at the
                    // click, even if the state map changes meanwhile.
                    val cartItemMap = cartItems.toMap()
                    // Null when no address is saved; no order is created then.
                    val address = addressState.value?.let { prefsToAddress(it) }

                    //Now Create Order

                    orderViewModel.viewModelScope.launch {
                        address?.let { CreateOrderCoroutine(cartItemMap, orderViewModel, it).invokeSuspend() }
                    }
                }
            }
        }
    }
}
