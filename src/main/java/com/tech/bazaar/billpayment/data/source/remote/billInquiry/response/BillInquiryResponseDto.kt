/*
 * Maps the bill inquiry answer: "body" becomes a nullable BillInquiry. statusCode, message and
 * errors come from FintechBaseResponseModel.
 */
package com.tech.bazaar.billpayment.data.source.remote.billInquiry.response

import com.squareup.moshi.Json
import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel

/**
 * Answer of GET /v1/bill/payment/inquiry/{billerId}/{consumerNumber}: the bill as the biller holds it.
 */
class BillInquiryResponseDto(
    @Json(name = "body")
    val inquiry: BillInquiry?
) : FintechBaseResponseModel() {

    /**
     * billingMonth, dueDate and status arrive as plain strings. The two amounts are the sum owed
     * within the due date and the sum owed after it.
     */
    class BillInquiry(
        val inquiredBillId: String,
        val consumerNumber: String,
        val consumerName: String,
        val status: String,
        val billingMonth: String,
        val dueDate: String,
        val amountWithinDueDate: Double,
        val amountAfterDueDate: Double
    )
}
