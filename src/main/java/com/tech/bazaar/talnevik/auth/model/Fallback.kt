/*
 * Wraps a single OTP channel that is read from and written to the key name.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth.otp.OtpChannel

@JsonClass(generateAdapter = true)
data class Fallback(
    @Json(name = "name")
    val name: OtpChannel,
)
