/*
 * Handles the introduction's action button: it tells the shared view model's repository about the
 * click, logs an analytics event when a plan is selected, and then navigates to the top-up screen
 * route.
 */
package topup.onboarding

import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import lanvono.BaseEvent

/**
 * Implements the function type () -> Unit, so an instance can be passed directly as an onClick
 * handler.
 */
internal class TopUpOnboardingClick(
    private val navController: NavController,
    private val viewModel: TopUpSharedViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.repository.onOnboardingClicked()

        // Track the click for the selected top-up option
        val option = viewModel.optionsProvider.plan
        // With no plan selected, no event is logged, but the repository call and the navigation
        // still run.
        if (option != null) {
            val optionName = option.optionName
            val analytics = viewModel.topUpEvents
            val attributes = LinkedHashMap<String, Any>()
            attributes["type"] = optionName
            analytics.tracker.track(BaseEvent(attributes, "topup_onboarding_clicked"))
        }

        // Navigate to TopUp Screen
        navController.navigate("top_up_screen")
    }

}
