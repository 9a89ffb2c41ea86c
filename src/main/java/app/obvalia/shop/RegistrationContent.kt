/*
 * Shows the registration screen for any back-stack entry. It hands on the nav controller and the
 * same shared view model instance the other screens here receive.
 */
package app.obvalia.shop

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationScreen

class RegistrationContent(
    private val navController: NavHostController,
    private val sharedViewModel: MartSharedViewModel,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        RegistrationScreen(navController, martSharedViewModel = sharedViewModel)
    }
}
