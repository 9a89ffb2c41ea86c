package com.calvetec.tech.obvalia.data.datasource.local.cache.user.prefs

import en.Json
import en.JsonClass

/**
 * Serialized by UserPrefsJsonAdapter; the "userId" key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class UserPrefs(
    @Json(name = "userId") val userId: String,
)
