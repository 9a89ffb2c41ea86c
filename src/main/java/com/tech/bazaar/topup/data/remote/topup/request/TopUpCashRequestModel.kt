/*
 * Carries one requested amount, which Moshi reads and writes as the JSON key requestedAmount.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopUpCashRequestModel(
    @Json(name = "requestedAmount")
    val requestedAmount: Double
)
