/*
 * Holds the styling values for one business card, all as non-null strings; Moshi maps each
 * property to the same-named JSON key and reads it through BusinessCardModelJsonAdapter.
 */
package com.tech.bazaar.talnevik.businesscard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BusinessCardModel(
    @Json(name = "cardFont")
    val cardFont: String,
    @Json(name = "cardUpperTextColor")
    val cardUpperTextColor: String,
    @Json(name = "cardNameFont")
    val cardNameFont: String,
    @Json(name = "cardCompanyFont")
    val cardCompanyFont: String,
    @Json(name = "cardLowerTextColor")
    val cardLowerTextColor: String,
    @Json(name = "cardDrawable")
    val cardDrawable: String
) : Serializable{
}
