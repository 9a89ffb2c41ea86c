/*
 * Asks the activity behind the NavController, cast to CommerceNavigator, to open the order-detail
 * route through onCreate2, with only a route_id in the bundle.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import location.CommerceNavigator
import support.findComponentActivity

class OpenOrderDetailAction(
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        (navController.context
            .findComponentActivity() as CommerceNavigator)
            .onCreate2(Bundle().apply { putString("route_id", "order-detail_screen") })
    }
}
