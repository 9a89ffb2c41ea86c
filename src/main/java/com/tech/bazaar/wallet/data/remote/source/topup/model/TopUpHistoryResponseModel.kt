/*
 * Top-up history response made of the shared status fields plus a body list of entries that
 * defaults to empty; each entry carries a top-up number, requested and fulfilled amounts, a pin
 * code, and creation and optional fulfilment strings.
 */
package com.tech.bazaar.wallet.data.remote.source.topup.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class TopUpHistoryResponseModel(
    @Json(name = "body")
    val responseData: List<RequestModel>? = ArrayList()
) : FintechBaseResponseModel() {

    @JsonClass(generateAdapter = true)
    data class RequestModel(
        @Json(name = "topupNumber")
        val topupNumber: String,
        @Json(name = "requestedAmount")
        val requestedAmount: Double,
        @Json(name = "fulfilledAmount")
        val fulfilledAmount: Double,
        @Json(name = "pinCode")
        val pinCode: String,
        @Json(name = "createdAt")
        val createdAt: String,
        @Json(name = "fulfilledAt")
        val fulfilledAt: String?
    )

}
