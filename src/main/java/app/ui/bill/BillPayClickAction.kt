/*
 * Handles the confirm-payment click. It first logs an analytics event describing the bill and the
 * current balance. It then starts payment in the view model's scope for the given provider and
 * consumer.
 */
package app.ui.bill

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import app.billpay.PaymentDetail
import lanvono.BaseEvent
import kotlinx.coroutines.launch

class BillPayClickAction(
    private val viewModel: BillPayViewModel,
    private val paymentDetail: PaymentDetail,
    private val sharedViewModel: BillPaymentSharedViewModel,
    private val providerId:String,
    private val consumerNumber: String,
) :
    () -> Unit {
    override fun invoke() {
        val atr = hashMapOf<String, String>().apply {
            this["ft_status"] = paymentDetail.billInquiry.status
            this["ft_month"] = paymentDetail.billInquiry.billingMonth
            this["ft_dueDate"] = paymentDetail.billInquiry.dueDate
            // When there is no breakdown, toString on the null amount stores the text "null" under
            // this key.
            this["ft_payableAmount"] = paymentDetail.paymentBreakDown?.toBePaidAmount.toString()
            this["ft_balance"] = sharedViewModel.balance.value.toString()
            this["ft_category"] = paymentDetail.providerDetail.category
        }
        viewModel.analytics.service.logEvent(BaseEvent(atr,"bill_pay_clicked"))
        // Launching in viewModelScope lets payment start outside the click handler and run for the
        // view model's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.payBillInitiated(
                billerId = providerId,
                userId = consumerNumber,
            )
        }
    }
}
