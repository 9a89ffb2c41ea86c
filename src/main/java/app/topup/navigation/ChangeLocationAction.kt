/*
 * Logs a change-location click, then navigates to the address selection route and inclusively pops
 * the back stack up to a route chosen from the current one.
 */
package app.topup.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import lanvono.BaseEvent

class ChangeLocationAction(
    val viewModel: TopUpSharedViewModel,
    val navController: NavController,
    val amount: String?
) : Function0<Unit> {
    override fun invoke() {
        viewModel.topUpEvents.tracker.track(BaseEvent(null, "topup_change_location_clicked"))
        // With amount "50" the route is "address_select_screen?amount=50"; with null it is the
        // bare route.
        val str = "address_select_screen${if (amount != null) "?amount=$amount" else ""}"
        val currentRoute = navController.currentBackStackEntry?.destination?.route ?: ""
        // Replace the current address screen if already on it, otherwise drop this screen
        val str2 = if (currentRoute.startsWith("address_select_screen", false)) {
            navController.currentBackStackEntry?.destination?.route
        } else if (currentRoute.startsWith("service_unavailable_screen", false)) {
            currentRoute
        } else {
            "service_unavailable_screen"
        }

        // Inclusive popUpTo removes str2's entry too, so the new screen takes its place.
        navController.navigate(
            str,
            NavOptions.Builder().setPopUpTo(str2, true).build()
        )
    }
}
