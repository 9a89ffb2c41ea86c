/*
 * Holds banners grouped by LanguageOption key plus an optional flag string; both may be null, and
 * the class is Serializable.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.khata.language.LanguageOption

import java.io.Serializable

@JsonClass(generateAdapter = true)
class BannerResponseModel(
    @param:Json(name = "banners")
    val banners: Map<LanguageOption, List<Banner>>?,

    @param:Json(name = "flag")
    val flag: String?
) : Serializable
