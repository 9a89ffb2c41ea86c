/*
 * Holds profileName and profileImageId, both non-null and both required in JSON.
 */
package com.tech.bazaar.talnevik.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileRequestModel(
    @Json(name = "profileName") val profileName: String,
    @Json(name = "profileImageId") val profileImageId: String,
)
