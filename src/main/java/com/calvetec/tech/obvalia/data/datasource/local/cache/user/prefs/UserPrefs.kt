/*
 * Holds one user id, read from and written to JSON under "userId".
 */
package com.calvetec.tech.obvalia.data.datasource.local.cache.user.prefs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPrefs(
    @Json(name = "userId") val userId: String,
)
