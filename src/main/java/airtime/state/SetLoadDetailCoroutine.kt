/*
 * Turns a load amount into EasyLoadDetails on the shared view model, splitting it into unit and
 * profit by the user's telco commission percent.
 */
package airtime.state

import app.airtime.load.EasyLoadDetails
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class SetLoadDetailCoroutine(private val amount: Double, private val model: AirtimeSharedViewModel) {
    fun invokeSuspend() {
        // The percent becomes a fraction, and a missing user, config or commission counts as zero,
        // so profit is zero. For example, 100 at 2% gives unit 98 and profit 2.
        val commission: Double = (model.userState.value?.telcoConfig?.commission ?: 0.0) / 100
        val unit: Double = amount - commission * amount
        val profit: Double = amount - unit
        model.balanceState.value = EasyLoadDetails(
            model.userState.value?.phoneNumber.toString(),
            amount,
            unit,
            profit
        )
    }
}
