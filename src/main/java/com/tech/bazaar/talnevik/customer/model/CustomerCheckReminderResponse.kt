/*
 * Holds the result of a reminder availability check: a required canAvail flag plus an optional
 * count and reason.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCheckReminderResponse(
    @Json(name = "canAvail") val canAvail: Boolean,
    @Json(name = "availableCount") val availableCount: Int?,
    @Json(name = "reason") val reason: String?
)
