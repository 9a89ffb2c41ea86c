/*
 * Holds a user profile read from JSON, where profileName and profileImageId are required and the
 * other three strings may be null.
 */
package com.tech.bazaar.talnevik.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "id") val id: String?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "profileName") val profileName: String,
    @Json(name = "profileImageId") val profileImageId: String,
    @Json(name = "profileImageUrl") val profileImageUrl: String?,
)
