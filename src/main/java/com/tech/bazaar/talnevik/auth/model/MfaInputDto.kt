/*
 * Holds a token, a code stored under the JSON key factorData rather than otp, and client info.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaInputDto(
    @Json(name = "token") val token: String,
    @Json(name = "factorData") val otp: String,
    @Json(name = "clientInfo") val clientInfo: ClientInfo,
)
