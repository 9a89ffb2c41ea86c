/*
 * Bundles the biller, the bill inquiry, an optional payment breakdown and the eligibility status
 * for one bill payment.
 */
package app.billpay

import app.billpay.BillDetail
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

data class PaymentDetail(
    val providerDetail: BillerDetail,
    val billInquiry: BillDetail,
    val paymentBreakDown: PaymentBreakDown?,
    val eligibilityStatus: EligibilityStatus
)
