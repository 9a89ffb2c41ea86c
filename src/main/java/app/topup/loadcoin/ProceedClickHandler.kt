/*
 * Handles the Next tap. It reads the current mobile and amount state, and acts only when the
 * number has the expected length and the view model accepts the amount. In that case it logs an
 * analytics event and navigates to the PIN waiting screen.
 */
package app.topup.loadcoin

import lanvono.BaseEvent as AnalyticsEvent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.sydeto.load.viewmodel.LoadCoinSharedViewModel

class ProceedClickHandler(
    private val viewModel: LoadCoinSharedViewModel,
    private val navController: NavController,
    private val mobileNumberState: MutableState<String>,
    private val amountState: MutableState<String>,
    private val expectedMobileLength: Int
) : Function0<Unit> {
    override fun invoke() {
        val mobileNumber = mobileNumberState.value
        val amount = amountState.value

        if (mobileNumber.length == expectedMobileLength && viewModel.isValidAmount(amount)) {
            val optionName = viewModel.optionsProvider.plan?.optionName
            // The event is sent only when the plan and its option name are non-null; navigation
            // below happens either way.
            optionName?.let {
                val topUpEvents = viewModel.topUpEvents
                val params = LinkedHashMap<String, String>()
                params["type"] = it
                topUpEvents.tracker.track(AnalyticsEvent(params, "digital_topup_next_clicked"))
            }

            navController.navigate("pin_waiting_screen")
        }
    }
}
