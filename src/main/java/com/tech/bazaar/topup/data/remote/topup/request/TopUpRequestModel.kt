/*
 * Pairs a phone number with an amount, both non-null, under the JSON keys phoneNumber and amount.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopUpRequestModel(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "amount") val amount: Double
)
