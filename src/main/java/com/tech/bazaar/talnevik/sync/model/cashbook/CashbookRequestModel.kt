/*
 * One cashbook entry for a batch request: a required reference id and a cash-in-hand amount.
 */
package com.tech.bazaar.talnevik.sync.model.cashbook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashbookRequestModel(
        @Json(name = "referenceId")
        val referenceId: String,

        @Json(name = "cashInHand")
        val cashInHand: Double
)
