/*
 * Wraps one required user id, read from the userId JSON key.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPrefs(
    @Json(name = "userId")
    val userId: String
)
