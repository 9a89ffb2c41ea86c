package airtime.loadbalance.ui

import lazylist.w0_2
import app.platform.w_2
import android.content.Context
import android.widget.Toast
import androidx.navigation.i_2
import airtime.state.PutLoadDetailsCoroutine
import app.analytics.AnalyticsEvent
import app.model.enums.Telco
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.talnevik.R
import compose.runtime.i1_2

/**
 * Holds state objects, not values, so each click reads the current input.
 */
class NetworkNextAction(
    val context: Context,
    val isPhoneValid: i1_2<Boolean>,
    val selectedNetwork: i1_2<Telco?>,
    val networkList: i1_2<List<TelcoConfig>?>,
    val phoneNumber: i1_2<String>,
    val navController: i_2,
    val sharedViewModel: AirtimeSharedViewModel,
    val loadBalanceViewModel: LoadBalanceViewModel,
) : () -> Unit {
    override fun invoke() {
        // Both a valid number and a chosen network are required; otherwise only a toast shows,
        // with no logging or navigation.
        if (isPhoneValid.value && selectedNetwork.value != null) {
            val networkName = selectedNetwork.value?.name ?: ""
            val eventLogger = loadBalanceViewModel.eventLogger
            val properties = androidx.datastore.preferences.protobuf.e_2.e(eventLogger, "AirtimeNetwork", networkName)
            eventLogger.tracker.logEvent(AnalyticsEvent(properties, "network_next_btn"))
            val network = selectedNetwork.value
            // Config of the selected network, if the list is loaded
            val config = networkList.value?.filter { it.telco == network }?.firstOrNull()
            // With duplicate telcos the first config wins; with no list or no match nothing is
            // stored, yet navigation still happens.
            if (config != null) {
                val number = phoneNumber.value
                w_2.p0(w0_2.e0(sharedViewModel), null, null, PutLoadDetailsCoroutine(sharedViewModel, number, config, null), 3)
            }
            i_2.o(navController, "airtime_load_balance_amount_screen", null, 6)
        } else {
            Toast.makeText(context, R.string.valid_phone_number, Toast.LENGTH_SHORT).show()
        }
    }
}
