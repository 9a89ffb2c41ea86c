/*
 * Request body for OTP validation, made of phoneNumber, hashToken, the otp string and client info,
 * all required.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "hashToken")
    val hashToken: String,
    @Json(name = "otp")
    val otp: String,
    @Json(name = "clientInfo")
    val clientInfo : ClientInfo
)
