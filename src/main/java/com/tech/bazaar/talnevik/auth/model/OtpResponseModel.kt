/*
 * Declares the Moshi model for a response holding one required hashKey string.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResponseModel(
    @param:Json(name = "hashKey")
    val hashKey: String,
)
