package app.bill.viewmodel

import app.billstatus.BillState
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel

/**
 * Each run sets inputState exactly once, from the repository result.
 */
class FetchBillerAction(private val model: BillInquiryViewModel, private val telcoCode: String) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the provider screen starts it in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (val result = model.providerRepository.fetchBillerDetail(telcoCode)) {
            is Result.Success -> model.inputState.value = BillState.Success(result.data)
            is Result.Error -> {
                // error code -100 maps to the empty state
                if (result.code == -100) {
                    model.inputState.value = BillState.Empty
                } else {
                    // Every other error code shows the result's message instead of the empty
                    // state.
                    model.inputState.value = BillState.Error(result.message)
                }
            }
        }
    }
}
