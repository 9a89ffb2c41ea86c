/*
 * Tracks a view-cart click through the cart repository's tracker, then navigates to the order
 * detail route.
 */
package app.productlist

import lanvono.BaseEvent
import androidx.navigation.NavController
import com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel

fun ViewCartAction(
    cartViewModel: CartViewModel,
    navController: NavController
) {
    val analytics = cartViewModel.cartRepository
    analytics.tracker.track(BaseEvent(null, "com_view_cart_clicked"))
    navController.navigate("order-detail_screen")
}
