package airtime.state

import app.airtime.load.EasyLoadModel
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal fun putLoadDetailsCoroutine(
    viewModel: AirtimeSharedViewModel,
    telcoId: String,
    telcoConfig: TelcoConfig,
) {
    // With no current user or a null id, uid becomes the string "null".
    val uid = viewModel.helper.currentUser?.getUserId().toString()
    viewModel.userState.value = EasyLoadModel(
        uid = uid,
        telcoId = telcoId,
        telcoConfig = telcoConfig
    )
}
