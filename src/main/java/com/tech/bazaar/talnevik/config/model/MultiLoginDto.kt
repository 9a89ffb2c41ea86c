/*
 * Holds the optional flag string read from a JSON "flag" key.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiLoginDto(
    @Json(name = "flag")
    val flag: String?
)
