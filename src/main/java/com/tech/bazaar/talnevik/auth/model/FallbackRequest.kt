/*
 * Request body carrying a token and a fallback factor that defaults to WHATSAPP_OTP when omitted.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FallbackRequest(
    @Json(name = "token")
    val token: String,
    @Json(name = "fallbackFactor")
    val fallbackFactorType: String = "WHATSAPP_OTP"
)
