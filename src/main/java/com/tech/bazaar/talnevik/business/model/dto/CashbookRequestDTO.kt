package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Cashbook data sent for sync
 * @param referenceId - cashbook reference id
 * @param cashInHand - denotes current cash amount of cashbook
 */
@JsonClass(generateAdapter = true)
data class CashbookRequestDTO(
    @Json(name = "referenceId")
    val referenceId: String,

    @Json(name = "cashInHand")
    val cashInHand: Double = 0.0
)
