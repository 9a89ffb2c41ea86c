package app.productlist

import analytics.AnalyticsEvent
import androidx.navigation.NavController
import com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel

fun ViewCartAction(
    cartViewModel: CartViewModel,
    navController: NavController
) {
    val analytics = cartViewModel.analytics
    // The click is tracked before navigating, with no extra properties.
    analytics.tracker.track(AnalyticsEvent("com_view_cart_clicked", null))
    navController.navigate("order-detail_screen")
}
