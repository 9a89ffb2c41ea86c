/*
 * Builds a two-step account deletion flow as a Compose navigation graph. Step 1 opens first and
 * moves on to step 2, and step 2 goes back by popping the back stack. Back press on step 1 and
 * logout on step 2 go to the caller's callbacks.
 */
package deleteaccount

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import deleteaccount.ui.DeleteAccountStep1Screen
import app.account.DeleteAccountStep2Screen

@Composable
fun DeleteAccountNavHost(logoutCallback: () -> Unit, onBackPress: () -> Unit) {
    // Must equal one of the routes declared below for NavHost to find its start screen.
    val startDestination = "DeleteAccountStep1"

    //add state to keep track of current screen
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable("DeleteAccountStep1") {
            // Navigating pushes step 2 on top, so step 1 stays on the back stack for step 2's pop
            // to return to.
            DeleteAccountStep1Screen(
                onBackPressed = onBackPress,
                navigateToNextScreen = {
                    navController.navigate("DeleteAccountStep2")
                }
            )
        }

        composable("DeleteAccountStep2") {
            // Back from here returns to step 1 inside the graph instead of calling onBackPress.
            DeleteAccountStep2Screen(
                onBackPressed = { navController.popBackStack() },
                onLogout = {
                    logoutCallback()
                }
            )
        }
    }
}
