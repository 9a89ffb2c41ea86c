/*
 * Runs when the amount is confirmed. If the entered text is non-empty and its validity is VALID,
 * it asks the shared view model to load the parsed amount, sets processing to true and logs an
 * amount_done_btn event. Otherwise it shows a short valid-amount error toast.
 */
package airtime.loadbalance.ui

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.talnevik.R

import java.util.HashMap

import app.airtime.load.LoadAmountValidity
import lanvono.BaseEvent

class AmountDoneButtonAction(
    private val loadAmountState: MutableState<String>,
    private val coinStatusState: MutableState<LoadAmountValidity>,
    private val sharedViewModel: AirtimeSharedViewModel,
    private val isProcessingState: MutableState<Boolean>,
    private val loadBalanceViewModel: LoadBalanceViewModel,
    private val context: Context,
) : () -> Unit by {
    if (loadAmountState.value.isNotEmpty() && coinStatusState.value == LoadAmountValidity.VALID) {
        sharedViewModel.doAmountLoad(loadAmountState.value.toDouble())
        isProcessingState.value = true
        val amount = loadAmountState.value
        val availableCoins = sharedViewModel.coinBalance.value
        val analytics = loadBalanceViewModel.analytics
        val params = HashMap<String, Any>()
        // The event records the raw amount text, not the parsed number, along with the coin
        // balance read at click time.
        params["AirtimeLoadAmount"] = amount
        params["availableCoins"] = availableCoins
        analytics.tracker.logEvent(BaseEvent(params, "amount_done_btn"))
    } else {
        Toast.makeText(context, R.string.valid_amount_error, Toast.LENGTH_SHORT).show()
    }
}
