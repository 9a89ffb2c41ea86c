/*
 * Draws the service-unavailable screen for whatever back-stack entry it receives. It reads none of
 * that entry's arguments and passes only the nav controller.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.servicestatus.ServiceUnavailableScreen

class GenericScreenContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        ServiceUnavailableScreen(navController)
    }
}
