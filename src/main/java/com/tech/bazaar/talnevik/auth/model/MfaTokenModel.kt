/*
 * Holds one optional token read from the JSON key mfaToken.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaTokenModel(
    @Json(name = "mfaToken") val mfaToken: String?,
)
