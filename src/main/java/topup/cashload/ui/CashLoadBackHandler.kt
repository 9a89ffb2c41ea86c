/*
 * Back action for the cash load screen: it logs a TopupAmount event, then triggers a back press on
 * the hosting activity.
 */
package topup.cashload.ui

import android.app.Activity
import androidx.navigation.NavController
import lanvono.BaseEvent
import com.tech.bazaar.topup.ui.cash.load.viewmodel.CashLoadViewModel

internal class CashLoadBackHandler(private val model: CashLoadViewModel, private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        // The event is tracked before the screen is left. The nav controller's context must be an
        // Activity, or the cast throws ClassCastException.
        model.topUpEvents.tracker.track(BaseEvent(null, "TopupAmount"))
        (navController.context as Activity).onBackPressed()
    }
}
