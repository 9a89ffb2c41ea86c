/*
 * JSON model of a response holding a required message string and an integer code.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelrilioResponseModel(
    @Json(name = "message") val message: String,
    @Json(name = "code") val code: Int,
)
