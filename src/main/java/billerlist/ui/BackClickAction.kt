/*
 * Click handler that records a back_button_clicked event for the bill_provider screen and then
 * runs onBack.
 */
package billerlist.ui

import com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListViewModel
import lanvono.BaseEvent

class BackClickAction(
    private val viewModel: BillerListViewModel,
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.sessionStore.service.track(BaseEvent(
            hashMapOf(Pair("screenName", "bill_provider")),
            "back_button_clicked"
        ))

        // Runs only after tracking, so the event is recorded before navigation.
        onBack()
    }
}
