/*
 * Holds a required phone number and channel string under JSON keys of the same names.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpRequestModel(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "channel") val channel: String
)
