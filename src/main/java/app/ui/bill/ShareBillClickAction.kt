/*
 * Turns a chosen WhatsApp number into a share request. It logs an analytics event, merges provider
 * fields from the payment detail with the paid bill from the loaded state, and stores the result
 * in the share state as Success.
 */
package app.ui.bill

import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayState
import app.billpay.PaymentDetail
import billing.sharing.SharingDetail
import lanvono.BaseEvent
import receipt.share.ShareState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.Date

class ShareBillClickAction(
    private val viewModel: BillPayViewModel,
    private val paymentDetail: PaymentDetail,
    private val billState: State<BillPayState>,
    private val shareState: MutableState<ShareState>,
) : (String) -> Unit {
    override fun invoke(number: String) {
        viewModel.analytics.service.logEvent(BaseEvent(null, "bill_share_clicked"))
        // This is a hard cast: invoking the action before the bill state is LoadedState throws
        // ClassCastException.
        val billData = billState.value as BillPayState.LoadedState
        val providerBundle = paymentDetail.providerDetail
        val paidBill = billData.billPay
        val sharingDetail = SharingDetail(
            category = providerBundle.category,
            consumerName = paidBill.consumerName.orEmpty(),
            consumerNumber = paidBill.consumerNumber,
            transactionNumber = paidBill.transactionNumber,
            amount = paidBill.amount,
            billerName = providerBundle.name,
            timestamp = Date().time.toString(),
            logo = providerBundle.logo
        )
        shareState.value = ShareState.Success(number = number, sharingDetail)
    }
}
