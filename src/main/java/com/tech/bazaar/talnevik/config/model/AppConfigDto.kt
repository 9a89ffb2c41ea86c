/*
 * Holds the two optional strings of an app configuration object, each nullable so either key may
 * be absent.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigDto(

    @Json(name = "industrial_page_url")
    val industrialPageUrl: String?,

    @Json(name = "industrial_helpline_number")
    val industrialHelplineNumber: String?
)
