/*
 * Handles the next button. With a valid phone and a chosen network, it logs a network_next_btn
 * event, saves the number and the matching network config through putLoadDetailsCoroutine when
 * that config is found, and opens the amount screen. Otherwise it shows a toast asking for a valid
 * number.
 */
package airtime.loadbalance.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import airtime.state.putLoadDetailsCoroutine
import lanvono.BaseEvent as AnalyticsEvent
import app.model.enums.Telco
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.talnevik.R
import kotlinx.coroutines.launch

class NetworkNextAction(
    val context: Context,
    val isPhoneValid: MutableState<Boolean>,
    val selectedNetwork: MutableState<Telco?>,
    val networkList: MutableState<List<TelcoConfig>?>,
    val phoneNumber: MutableState<String>,
    val navController: NavController,
    val sharedViewModel: AirtimeSharedViewModel,
    val loadBalanceViewModel: LoadBalanceViewModel,
) : () -> Unit {
    override fun invoke() {
        if (isPhoneValid.value && selectedNetwork.value != null) {
            val networkName = selectedNetwork.value?.name ?: ""
            val eventLogger = loadBalanceViewModel.analytics
            val properties = hashMapOf<String, Any>("AirtimeNetwork" to networkName)
            // The event carries the network enum name under AirtimeNetwork.
            eventLogger.tracker.logEvent(AnalyticsEvent(properties, "network_next_btn"))
            val network = selectedNetwork.value
            // Config of the selected network, if the list is loaded
            val config = networkList.value?.filter { it.telcoId == network }?.firstOrNull()
            // When networkList is null or has no config with this telcoId, nothing is saved, but
            // navigation still happens.
            if (config != null) {
                val number = phoneNumber.value
                // This is launched in the shared view model's scope, so navigate below does not
                // wait for the save to finish.
                sharedViewModel.viewModelScope.launch { putLoadDetailsCoroutine(sharedViewModel, number, config) }
            }
            navController.navigate("airtime_load_balance_amount_screen")
        } else {
            Toast.makeText(context, R.string.valid_phone_number, Toast.LENGTH_SHORT).show()
        }
    }
}
