/*
 * Stores a new EasyLoadModel in the shared view model's userState, pairing the current user's id
 * with the given telcoId, stored as phoneNumber, and the given telco config.
 */
package airtime.state

import app.airtime.load.EasyLoadModel
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal fun putLoadDetailsCoroutine(
    viewModel: AirtimeSharedViewModel,
    telcoId: String,
    telcoConfig: TelcoConfig,
) {
    // If the user or its id is null, uid becomes the string "null".
    val uid = viewModel.airtimeSharedHelper.user?.userId.toString()
    viewModel.userState.value = EasyLoadModel(
        userId = uid,
        phoneNumber = telcoId,
        telcoConfig = telcoConfig
    )
}
