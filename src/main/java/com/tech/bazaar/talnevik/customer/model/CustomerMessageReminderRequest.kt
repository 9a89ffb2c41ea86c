package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Single required field. Parsing fails if lanvonoName is absent or null.
 */
@JsonClass(generateAdapter = true)
data class CustomerMessageReminderRequest(
    @Json(name = "lanvonoName") val lanvonoName: String
)
