/*
 * Applies a preset amount. It validates the parsed value through the shared view model, stores the
 * validity and the raw string, then logs a quick_amount_click event. Parsing comes first, so a
 * non-numeric string throws before either state changes.
 */
package airtime.loadbalance.ui

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

import java.util.HashMap

import androidx.compose.runtime.MutableState
import app.airtime.load.LoadAmountValidity
import lanvono.BaseEvent

class QuickAmountClickHandler(
    private val coinStatusState: MutableState<LoadAmountValidity>,
    private val loadAmountState: MutableState<String>,
    private val sharedViewModel: AirtimeSharedViewModel,
    private val loadBalanceViewModel: LoadBalanceViewModel,
) : (String) -> Unit by {
    val coinStatus = sharedViewModel.validateAmount(it.toDouble())
    coinStatusState.value = coinStatus
    loadAmountState.value = it
    val analytics = loadBalanceViewModel.analytics
    val params = HashMap<String, Any>()
    params["AirtimeLoadAmount"] = it
    analytics.tracker.logEvent(BaseEvent(params, "quick_amount_click"))
}
