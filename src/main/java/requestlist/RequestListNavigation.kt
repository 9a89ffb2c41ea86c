/*
 * Hosts the request list in a navigation graph with a single destination and passes the host's
 * controller to the screen, whose empty-state action later reads the controller's context.
 */
package requestlist

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RequestListNavHost() {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = "request_list_screen"
    ) {
        composable("request_list_screen") {
            RequestListScreen(navController)
        }
    }
}
