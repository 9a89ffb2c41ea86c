/*
 * JSON model wrapping one required, non-null userId string.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserModel(
    @Json(name = "userId") val userId: String,
)
