/*
 * Carries one banner's ten display fields as non-null strings and is Serializable for Java
 * serialization. Every property is required, and its adapter throws when a key is missing or null.
 * The JSON key martAudioOnboarding feeds isMartOnBoarding.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Banner(
    @param:Json(name = "title")
    val title: String,

    @param:Json(name = "locale")
    val locale: String,

    @param:Json(name = "imageUrl")
    val imageUrl: String,

    @param:Json(name = "deepLinkUrl")
    val deepLinkUrl: String,

    @param:Json(name = "verion")
    val verion: String,

    @param:Json(name = "bannerType")
    val bannerType: String,

    @param:Json(name = "backgroundImageUrl")
    val backgroundImageUrl: String,

    @param:Json(name = "sideImageUrl")
    val sideImageUrl: String,

    @param:Json(name = "titleColor")
    val titleColor: String,

    @param:Json(name = "martAudioOnboarding")
    val isMartOnBoarding: String,
) : Serializable
