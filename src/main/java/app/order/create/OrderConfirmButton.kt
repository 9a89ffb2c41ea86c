/*
 * Fills the order details header from shared states. It uses the order summary string as the date,
 * the stored address text as the address, the shared view model's flag for editability, and the
 * Loading case of the address state for showMap.
 */
package app.order.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.order.viewmodel.AddressEditableState
import com.tech.bazaar.talnevik.R
import app.cart.ui.OrderDetails

@Composable
fun OrderConfirmButton(
    address: MutableState<AddressPrefs?>,
    viewModel: MartSharedViewModel,
    navController: NavHostController,
    orderViewModel: MutableState<AddressEditableState>,
    orderSummary: MutableState<String>,
) {
    // The address shows its placeholder only while the address state is Loading; an editable
    // address opens the map to change it.
    OrderDetails(
        date = orderSummary.value,
        orderListHeading = stringResource(R.string.ordered_item),
        addressOnClick = { navController.navigate("onboarding_map_screen") },
        userAddress = address.value?.address ?: "Karachi, Pakistan",
        isEditable = viewModel.flagState.value,
        showMap = orderViewModel.value is AddressEditableState.Loading
    )
}
