/*
 * Shows the detail screen for the OrderHistoryItemModel parcelable stored under the "orderId"
 * argument. If the arguments or that value are missing, nothing is drawn.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.order.detail.OrderHistoryDetailScreen
import com.calvetec.tech.obvalia.ui.model.order.OrderHistoryItemModel

class OrderHistoryItemContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        backStackEntry.arguments?.getParcelable<OrderHistoryItemModel>("orderId")?.let { orderId ->
            OrderHistoryDetailScreen(navController, orderId)
        }
    }
}
