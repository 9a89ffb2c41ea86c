package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * lanvonoName is required. Both transaction fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CustomerMessageReminderReportRequest(
    @Json(name = "lanvonoName") val lanvonoName: String,
    @Json(name = "transactionTo") val transactionTo: String?,
    @Json(name = "transactionFrom") val transactionFrom: String?
)
