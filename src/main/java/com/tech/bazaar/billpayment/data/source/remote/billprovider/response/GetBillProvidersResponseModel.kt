/*
 * Maps the biller list: "body" becomes a nullable list of BillProvider entries. These entries
 * carry the same fields as BillerDetail, with billerId in place of id.
 */
package com.tech.bazaar.billpayment.data.source.remote.billprovider.response

import com.squareup.moshi.Json
import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel

/**
 * Answer of GET /v1/bill/payment/billers: every biller with its fee and commission.
 */
class GetBillProvidersResponseModel(
    @Json(name = "body")
    val data: List<BillProvider>?
) : FintechBaseResponseModel() {

    /**
     * commissionType is a plain String here, unlike the DiscountType enum used in the airtime
     * models.
     */
    class BillProvider(
        val billerId: String,
        val name: String,
        val companyCode: String,
        val category: String,
        val crnLabel: String,
        val crnLength: Int,
        val logo: String,
        val helperImage: String,
        val commission: Double,
        val commissionType: String,
        val serviceFee: Double
    )
}
