/*
 * Request body holding a phone number, hash token and OTP, each serialized under a JSON key of the
 * same name.
 */
package com.tech.bazaar.talnevik.applock.pinlock.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePinOtpRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "hashToken")
    val hashToken: String,
    @Json(name = "otp")
    val otp: String
)
