/*
 * Shows the user's order history as a scrollable list of order cards under a top bar with a back
 * button. A one-time effect asks the view model to load orders. The screen reads the view model's
 * list state and copies Success data into local items, or clears them on Error, then resets the
 * state to idle. Tapping a card turns a short summary into JSON and navigates to the detail route
 * with it.
 */
package orderhistory

import android.app.Activity
import support.findComponentActivity
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import com.calvetec.tech.obvalia.ui.model.order.OrderHistoryItemModel
import app.orders.model.Order
import app.state2.ListState
import com.calvetec.tech.obvalia.ui.order.viewmodel.OrderHistoryViewModel
import com.google.gson.Gson
import com.tech.bazaar.talnevik.R
import java.util.Date
import kotlinx.coroutines.launch
import sample.fixtures.OrderSampleData
import lanvono.BaseEvent
import app.util3.AppUtils
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.feedback.TopBarWithBack
import app.feedback.showNoInternetScreen
import app.feedback.showNoInternetList
import app.cart.ui.OrderCard

@Composable
fun OrderHistoryScreen(
    navController: NavController,
    model: OrderHistoryViewModel = viewModel(),
) {

    // Keyed on Unit, so the load starts once when the screen enters composition; it runs in
    // viewModelScope, so it keeps going if the screen leaves before it finishes.
    LaunchedEffect(key1 = Unit) {
        model.viewModelScope.launch { OrderHistoryLoader(model).load() }
    }

    val screenState = model.orderListState
    var items by remember {
        // Sample orders fill the list until a Success or Error state replaces them.
        mutableStateOf<List<Order>>(OrderSampleData().order.toList())
    }

    // Keeps the offline outcome of the load, because the state is reset once it is handled.
    var noInternet by remember { mutableStateOf(false) }
    val state = screenState.value
    // Success and Error are handled once: after their outcome is copied, the state is reset to
    // idle, so later recompositions take the else branch and keep the last items.
    when(state) {
        is ListState.Success -> {
            items = state.data
            model.viewModelScope.launch {
                OrderHistoryScreenIdleReset(model).updateOrderHistoryScreenStateToIdle()
            }
        }

        is ListState.Error -> {
            items = emptyList()
            // Only code -100 counts as offline; any other error code hides the offline screen
            // while still emptying the list.
            noInternet = state.code == -100
            model.viewModelScope.launch {
                OrderHistoryScreenIdleReset(model).updateOrderHistoryScreenStateToIdle()
            }
        }

        else -> {}
    }
    Scaffold(
        topBar = {
            TopBarWithBack(
                title = stringResource(id = R.string.aapke_ke_orders),
                onBackClick = {
                    (navController.context.findComponentActivity() as Activity).onBackPressed()
                },
            )
        }
    ) {
        val showNoInternetScreen = noInternet
        LazyColumn(
            modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding)
        ) {
            items(items.size) { index ->
                val item = items[index]
                // The second argument is true only while the list state is Empty.
                OrderCard(
                    item,
                    screenState.value is ListState.Empty,
                    onClick = {
                        val valueMap = mutableMapOf<String, String>()
                        valueMap["EKA_orderStatus"] = item.status?.name.toString()
                        model.analyticsTracker.tracker.track(BaseEvent(null, "com_order_clicked"))
                        val date = Date(item.expectedDeliveryAt ?: 0L)
                        val historyItem = OrderHistoryItemModel(
                            id = item.id.toString(),
                            referenceNumber = item.referenceNumber.toString(),
                            deliveryDate = "${AppUtils.formatDate("EEEE", date)}, ${AppUtils.formatDayMonthName(date)}"
                        )
                        val encoded = Uri.encode(Gson().toJson(historyItem))
                        navController.navigate("order-history-detail/${encoded}")
                    },
                )
                // Dividers go only between cards, so none follows the last one.
                if (index != items.size - 1) {
                    Divider(
                        modifier = Modifier.padding(start = AppDimens.dividerPadding),
                        color = ColorPalette.paletteColor9
                    )
                }
            }
        }
        showNoInternetScreen(
            backgroundColor = ColorPalette.paletteColor18,
            contentColor = ColorPalette.paletteColor12,
            isVisible = showNoInternetScreen
        )
        // Receives whether the list is empty, which is true after every Error because that branch
        // clears the items.
        showNoInternetList(
            items.isEmpty(),
            R.string.no_order_history_text,
            R.drawable.ic_no_orders
        )
    }
}
