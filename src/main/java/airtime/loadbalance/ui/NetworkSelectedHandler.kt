/*
 * Handles a network choice. It stores the chosen config's telcoId in the selected-telco state,
 * then logs a load_Network_selected analytics event whose AirtimeNetwork parameter is the config's
 * name.
 */
package airtime.loadbalance.ui

import androidx.compose.runtime.MutableState

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

import java.util.HashMap

import app.model.enums.Telco
import lanvono.BaseEvent

class NetworkSelectedHandler(
    private val selectedTelcoState: MutableState<Telco?>,
    private val loadBalanceViewModel: LoadBalanceViewModel,
) : (TelcoConfig) -> Unit by {
    selectedTelcoState.value = it.telcoId
    val network = it.name
    val analytics = loadBalanceViewModel.analytics
    val params = HashMap<String, Any>()
    params["AirtimeNetwork"] = network
    analytics.tracker.logEvent(BaseEvent(params, "load_Network_selected"))
}
