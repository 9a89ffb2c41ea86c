/*
 * Navigates the given controller to the onboarding map route when invoked as a function.
 */
package app.order.create

import androidx.navigation.NavController

class OpenOnboardingMapAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate("onboarding_map_screen")
    }
}
