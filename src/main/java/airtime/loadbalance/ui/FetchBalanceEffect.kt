/*
 * Runs the screen's start-up work. It always refreshes the shared config, then fetches the balance
 * only while the shared processing flag is false, and sets that flag so later calls skip the
 * fetch.
 */
package airtime.loadbalance.ui

import androidx.compose.runtime.MutableState

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

@Suppress("FunctionName")
class FetchBalanceEffect(
    private val sharedViewModel: AirtimeSharedViewModel,
    private val loadBalanceViewModel: LoadBalanceViewModel,
    private val isProcessingState: MutableState<Boolean>,
) {
    suspend fun fetch() {
        sharedViewModel.refreshConfig()
        // The balance is fetched only once per saved state
        if (!isProcessingState.value) {
            loadBalanceViewModel.fetchBalance()
            isProcessingState.value = true
        }
    }
}
