package airtime.loadbalance.ui

import app.airtime.load.EasyLoadModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import result2.ApiResult

/**
 * The confirmed easyload of the amount onto the chosen number and network. easyLoadState is a
 * ListResult while the request runs (the confirm dialog shows it as loading), then the outcome.
 * Without load details (no number chosen) nothing is sent.
 */
suspend fun confirmLoad(user: EasyLoadModel?, model: LoadBalanceViewModel, amount: String) {
    if (user == null) return
    model.easyLoadState.value = ApiResult.ListResult()
    model.easyLoadState.value = model.easyLoadUseCase.initiateEasyLoad(amount, user)
}
