/*
 * Carries one string, read from and written to the JSON key buildVersion.
 */
package com.tech.bazaar.talnevik.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingMetaModel(
    @Json(name = "buildVersion")
    val buildVersion: String,
)
