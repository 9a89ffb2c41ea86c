/*
 * Requests payment details for a consumer and provider in the view model's scope, passing along
 * the shared balance.
 */
package app.ui.bill

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.BalanceCheckCoroutine(
    viewModel: BillPayViewModel, providerId: String, consumerNumber: String,
    sharedViewModel: BillPaymentSharedViewModel,
) {
    // This is read once before launching, so the request uses the balance as of this call.
    val balance = sharedViewModel.balance.value
    viewModel.viewModelScope.launch {
        viewModel.getPaymentDetail(
            userId = consumerNumber,
            billerId = providerId,
            balance
        )
    }
}
