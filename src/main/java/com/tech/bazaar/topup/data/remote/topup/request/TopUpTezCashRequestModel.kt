/*
 * Request carrying a PaymentMode type, a requested amount and a zone id, each stored under a JSON
 * key of the same name.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import payment.PaymentMode

@JsonClass(generateAdapter = true)
class TopUpTezCashRequestModel(
    @Json(name = "type")
    val type: PaymentMode,
    @Json(name = "requestedAmount")
    val requestedAmount: Double,
    @Json(name = "zoneId")
    val zoneId: String
)
