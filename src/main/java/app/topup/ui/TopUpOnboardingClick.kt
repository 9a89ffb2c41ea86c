/*
 * Handles the onboarding click: notifies the repository, tracks an event typed by the current
 * plan's option name, then navigates to "load_coin_screen".
 */
package app.topup.ui

import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import lanvono.BaseEvent

class TopUpOnboardingClick(
    val navController : NavController,
    val viewModel : TopUpSharedViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.repository.onOnboardingClicked()
        val clientType = viewModel.optionsProvider.plan
        // With no plan, tracking is skipped but navigation still happens.
        clientType?.let {
            val optionName = clientType.optionName
            val analytics = viewModel.topUpEvents
            // LinkedHashMap keeps the properties in insertion order.
            val properties = LinkedHashMap<String, String>()
            properties["type"] = optionName
            analytics.tracker.track(BaseEvent(properties, "topup_onboarding_clicked"))
        }

        navController.navigate("load_coin_screen")
    }
}
