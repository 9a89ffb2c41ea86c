/*
 * Holds the text, colors, fonts, image and logo resources that make up one business card, and
 * implements Serializable so the whole card can be serialized.
 */
package app.card

import java.io.Serializable

/**
 * The first five text fields are mutable so they can be edited in place, while the colors, fonts,
 * image, client and logos are fixed at construction.
 */
data class BusinessCard(
    var shopName: String,
    var shopType: String,
    var userName: String,
    var phoneNumber: String,
    var address: String,
    val upperTextColor: String?,
    val lowerTextColor: String?,
    val imageDrawable: Any?,
    val cardFont: Int?,
    val cardCompanyFont: Int?,
    val cardNameFont: Int?,
    val businessCardClient: BusinessCardClient,
    val logoLight: Int,
    val logoDark: Int
) : Serializable
