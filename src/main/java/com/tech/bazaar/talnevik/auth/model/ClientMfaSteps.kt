/*
 * Holds one OTP channel and its fallback channels, read from the keys name and fallbacks.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth.otp.OtpChannel

@JsonClass(generateAdapter = true)
data class ClientMfaSteps(
    @Json(name = "name")
    val name: OtpChannel,
    @Json(name = "fallbacks")
    val fallback: List<Fallback>
)
