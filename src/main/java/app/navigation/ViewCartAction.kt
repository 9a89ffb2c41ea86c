/*
 * Handles the view-cart tap by tracking com_view_cart_clicked, with no properties, through the
 * cart repository's tracker. It then asks the activity behind the NavController, as a
 * CommerceNavigator, to open the order-detail route.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import com.calvetec.tech.obvalia.ui.cart.viewmodel.CartViewModel
import location.CommerceNavigator
import lanvono.BaseEvent
import support.findComponentActivity

class ViewCartAction(
    private val viewModel: CartViewModel,
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        val analytics = viewModel.cartRepository
        analytics.tracker.track(BaseEvent(null, "com_view_cart_clicked"))
        (navController.context
            .findComponentActivity() as CommerceNavigator).onCreate2(
            Bundle().apply { putString("route_id", "order-detail_screen") }
        )
    }
}
