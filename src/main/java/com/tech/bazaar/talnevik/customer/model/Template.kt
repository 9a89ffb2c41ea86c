/*
 * Pairs template text with its locale; both are nullable, so absent JSON keys read as null.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.khata.language.LanguageOption

@JsonClass(generateAdapter = true)
data class Template(
    @Json(name = "locale")
    val locale: LanguageOption?,
    @Json(name = "template")
    val template: String?
)
