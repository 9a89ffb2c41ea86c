/*
 * Builds EasyLoadDetails for a chosen package and phone number, splitting the package amount into
 * unit and profit, and publishes the result to balanceState.
 */
package airtime.state

import app.airtime.load.EasyLoadDetails
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class SetPackageDetailCoroutine(private val packageInfo: PackageInfo,
                                private val model: AirtimeSharedViewModel,
                                private val number: String) {
    fun invokeSuspend() {
        val amount: Double = packageInfo.amount
        // The commission comes from the helper's stored package details rather than from
        // userState, and null counts as zero. For example, 250 at 4% gives unit 240 and profit 10.
        val commission: Double = (model.airtimeSharedHelper.packageDetails?.commission ?: 0.0) / 100
        val unit = amount - commission * amount
        val profit = amount - unit
        model.balanceState.value = EasyLoadDetails(
            number,
            amount,
            unit,
            profit,
            packageInfo.name
        )
    }
}
