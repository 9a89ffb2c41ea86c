/*
 * Holds a reminder template response: an optional message and an optional list of Template
 * entries.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class CustomerMessageReminderTemplateResponse(
    @Json(name = "message") val message: String?,
    @Json(name = "templates") val templates: ArrayList<Template>?
)
