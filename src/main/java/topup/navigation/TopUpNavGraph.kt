/*
 * Builds the top-up navigation host, choosing the introduction screen as start until the
 * repository reports it has been seen, otherwise the load screen. Both view models default to
 * Hilt-scoped instances and are passed down, with routes identified by plain strings.
 */
package topup.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.payment.ui.PinWaitingScreen
import app.topup.loadcoin.LoadCoinScreen
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel
import topup.onboarding.TopUpScreen

@Composable
fun TopUpNavGraph(
    navController: NavHostController = rememberNavController(),
    loadCoinViewModel: LoadCoinSharedViewModel = viewModel(),
    topUpViewModel:TopUpSharedViewModel = viewModel()
) {
    // These route strings must match the composable routes below exactly, or the start destination
    // resolves to no screen.
    val startDestination = if (topUpViewModel.repository.hasSeenIntroduction()) {
        "top_up_screen"
    } else {
        "top_up_introduction_screen"
    }

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable("top_up_introduction_screen") {
            TopUpScreen(
                navController = navController,
                topUpSharedViewModel = topUpViewModel
            )
        }

        composable("top_up_screen") {
            LoadCoinScreen(
                navController = navController,
                sharedVM = loadCoinViewModel
            )
        }

        // Shares loadCoinViewModel with the load screen, so state set there is visible here.
        composable("pin_waiting_screen") {
            PinWaitingScreen(
                navController = navController,
                sharedVM = loadCoinViewModel
            )
        }
    }
}
