package airtime.loadbalance.ui

import androidx.compose.runtime.MutableState
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import app.airtime.load.LoadAmountValidity
import app.text.StringUtils.normalizeNumber as normalizeInput

class LoadAmountInputHandler(
    private val coinStatusState: MutableState<LoadAmountValidity>,
    private val loadAmountState: MutableState<String>,
    private val sharedViewModel: AirtimeSharedViewModel,
    private val loadBalanceViewModel: LoadBalanceViewModel,
) : (String) -> Unit by {
    try {
        // Parsing happens before either assignment, so a NumberFormatException leaves both states
        // as they were.
        // An empty field counts as 0, so deleting the last digit clears it.
        coinStatusState.value = sharedViewModel.validateAmount(normalizeInput(it).ifEmpty { "0" }.toDouble())
        // Leading zeros are stripped only from the stored text, e.g. "050" is kept as "50".
        loadAmountState.value = normalizeInput(it.trimStart('0'))
    } catch (e: NumberFormatException) {
        // Non-numeric input leaves both states unchanged
    }
}
