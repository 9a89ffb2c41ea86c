/*
 * Draws the order history screen for any back-stack entry and ignores the entry's arguments. Only
 * the nav controller is passed on.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import orderhistory.OrderHistoryScreen

class ErrorContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        OrderHistoryScreen(navController)
    }
}
