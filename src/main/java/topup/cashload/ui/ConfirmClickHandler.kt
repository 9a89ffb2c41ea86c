/*
 * Handles the confirm button: it logs a click event named for the flow, then acts only if
 * isValidAmount accepts the text for a fixed option, TEZ_CASH or BAZAAR. For Tez Cash, a valid
 * amount opens the confirmation dialog through confirmState. For other flows, it calls
 * CashLoadContent.confirmLoad at once when requiresAddress is true and otherwise opens the dialog.
 * An invalid amount does nothing beyond the log.
 */
package topup.cashload.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel
import lanvono.BaseEvent
import topup.TopUpOption

class ConfirmClickHandler(
    private val isTezCash: Boolean,
    private val model: CashLoadViewModel,
    private val amountState: MutableState<String>,
    private val confirmState: MutableState<Boolean>,
    private val requiresAddress: Boolean,
    private val topUpSharedViewModel: TopUpSharedViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (isTezCash) {
            model.analytics.tracker.logEvent(BaseEvent(null, "tez_cash_load_confirm_clicked"))
            if (model.isValidAmount(amountState.value, TopUpOption.TEZ_CASH)) {
                confirmState.value = true
            }
        } else {
            model.analytics.tracker.logEvent(BaseEvent(null, "topup_load_confirm_clicked"))
            if (model.isValidAmount(amountState.value, TopUpOption.BAZAAR)) {
                if (requiresAddress) {
                    CashLoadContent.confirmLoad(topUpSharedViewModel, navController, model)
                } else {
                    confirmState.value = true
                }
            }
        }
    }
}
