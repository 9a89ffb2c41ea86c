/*
 * Holds a phone number sent in a JSON object under the key username.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSessionCreateDto(
    @Json(name = "username") val phoneNumber: String,
)
