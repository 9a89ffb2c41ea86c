/*
 * Handles the "done" click on the biller account screen. It logs an analytics event with the
 * biller's category, name and the shared coin balance. It then starts a bill inquiry in the
 * inquiry view model's scope for the biller id and the entered consumer number. The class is
 * itself a no-argument function, so it can be passed straight in as a click handler.
 */
package app.billinquiry

import lanvono.BaseEvent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.inquireBillCoroutine
import kotlinx.coroutines.launch

class BillerAccountSubmitAction(
    private val inquiryViewModel: BillInquiryViewModel,
    private val providerDetail: BillerDetail?,
    private val sharedViewModel: BillPaymentSharedViewModel,
    private val consumerNumberState: MutableState<String>
) : () -> Unit{
    override fun invoke() {
        // A null biller detail turns into empty strings, so the event always carries all three
        // keys.
        val ft_category = providerDetail?.category ?: ""
        val ft_billerName = providerDetail?.name ?: ""
        val availableCoins = sharedViewModel.balance.value

        inquiryViewModel.sessionStore.service.track(
            BaseEvent(
                hashMapOf<String, Any>(
                    "ft_category" to ft_category,
                    "ft_billerName" to ft_billerName,
                    "availableCoins" to availableCoins
                ),
                "biller_account_done_clicked"
            )
        )

        // Starts the bill inquiry for the selected biller and the entered consumer number
        val billerCode = providerDetail?.id ?: ""
        // The number is read when the click happens, so the inquiry uses the field's current text.
        val consumerNumber = consumerNumberState.value
        inquiryViewModel.viewModelScope.launch(
            block = { inquiryViewModel.inquireBillCoroutine(billerCode, consumerNumber) }
        )
    }
}
