/*
 * Holds two required strings that Moshi serializes under the JSON keys billerId and
 * consumerNumber.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillPayRequestDto(
    @Json(name = "billerId")
    val billerId: String,
    @Json(name = "consumerNumber")
    val consumerNumber: String
)
